/*
 * Hides plugin-listing commands from players who are not operators. onEnable registers the class
 * as its own listener. One handler cancels such a command when it is typed and replies with an
 * unknown-command message. The other removes those labels from the command list sent to the
 * client, so they do not show in tab completion. Both handlers check the same fixed set of
 * lowercase labels.
 */
package me.pelrezo.org.noplugin;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerCommandSendEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Noplugin extends JavaPlugin implements Listener {
   private static final Set<String> BLOCKED_COMMANDS = createBlockedCommands();

   /**
    * Lists each namespaced form separately, because a prefixed label such as "bukkit:pl" is a
    * distinct string from "pl".
    */
   private static Set<String> createBlockedCommands() {
      Set<String> commands = new HashSet<>();
      Collections.addAll(commands,
         "plugin",
         "plugins",
         "pl",
         "bukkit:plugin",
         "bukkit:plugins",
         "bukkit:pl",
         "minecraft:plugin",
         "minecraft:plugins",
         "minecraft:pl",
         "paper:plugin",
         "paper:plugins",
         "paper:pl",
         "spigot:plugin",
         "spigot:plugins",
         "spigot:pl"
      );
      return Collections.unmodifiableSet(commands);
   }

   @Override
   public void onEnable() {
      this.getServer().getPluginManager().registerEvents(this, this);
   }

   /**
    * HIGHEST runs this after lower-priority listeners. ignoreCancelled skips events that are
    * already cancelled.
    */
   @EventHandler(
      priority = EventPriority.HIGHEST,
      ignoreCancelled = true
   )
   public void onPlayerCommand(PlayerCommandPreprocessEvent event) {
      if (!event.getPlayer().isOp()) {
         String message = event.getMessage();
         // A length of at least 2 guarantees at least one character after the slash.
         if (message != null && message.length() >= 2) {
            if (message.charAt(0) == '/') {
               // Takes the text after the slash up to the first space and lowercases it, so "/PL
               // x" yields "pl", which matches.
               String label = message.substring(1).split(" ")[0].toLowerCase(Locale.ROOT);
               if (BLOCKED_COMMANDS.contains(label)) {
                  event.setCancelled(true);
                  event.getPlayer().sendMessage(ChatColor.RED + "Unknown command. Type \"/help\" for help.");
               }
            }
         }
      }
   }

   @EventHandler
   public void onCommandSend(PlayerCommandSendEvent event) {
      if (!event.getPlayer().isOp()) {
         // Lowercases each name before the lookup because the set holds only lowercase labels.
         event.getCommands().removeIf(command -> BLOCKED_COMMANDS.contains(command.toLowerCase(Locale.ROOT)));
      }
   }
}
