// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
   public abstract void onEnable();

   public Server getServer() {
      return Server.SERVER;
   }
}
