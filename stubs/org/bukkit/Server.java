// Stand-in for a Bukkit server: enables the plug-in of /plugin.yml and hands it one player's events.
// Arguments: "op" for an operator, else a player, then the server's commands; each input line is a typed command.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerCommandSendEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server {
   public static final Server SERVER = new Server();
   private Listener listener;

   public Server getPluginManager() {
      return this;
   }

   public void registerEvents(Listener listener, JavaPlugin plugin) {
      // Replaces any earlier listener, whereas Bukkit keeps every registered one.
      this.listener = listener;
   }

   private <T> T call(T event) throws Exception {
      for (Method method : this.listener.getClass().getMethods()) {
         // Priority and ignoreCancelled are ignored here, unlike Bukkit; handlers run in
         // reflection order.
         if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
            method.invoke(this.listener, event);
         }
      }
      return event;
   }

   public static void main(String[] args) throws Exception {
      Properties yml = new Properties();
      yml.load(Server.class.getResourceAsStream("/plugin.yml"));
      ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
      Player player = new Player(args[0].equals("op"));
      System.out.println(SERVER.call(new PlayerCommandSendEvent(player, new ArrayList<>(Arrays.asList(args).subList(1, args.length)))).getCommands());
      Scanner in = new Scanner(System.in);
      while (in.hasNextLine()) {
         String line = in.nextLine();
         if (!SERVER.call(new PlayerCommandPreprocessEvent(player, line)).isCancelled()) {
            System.out.println("Ran " + line);
         }
      }
   }
}
