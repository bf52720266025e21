// Stand-in for a Bukkit server.
package org.bukkit;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server {
   public static final Server SERVER = new Server();
   private Listener listener;

   public Server getPluginManager() {
      return this;
   }

   public void registerEvents(Listener listener, JavaPlugin plugin) {
      this.listener = listener;
   }
}
