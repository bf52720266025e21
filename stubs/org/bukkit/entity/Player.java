// Stand-in for the Bukkit API.
package org.bukkit.entity;

public record Player(boolean isOp) {
   public void sendMessage(String message) {
      System.out.println(message);
   }
}
