// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import java.util.Collection;

import org.bukkit.entity.Player;

public record PlayerCommandSendEvent(Player getPlayer, Collection<String> getCommands) {
}
