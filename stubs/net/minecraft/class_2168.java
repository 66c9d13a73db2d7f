// Stand-in for Minecraft's ServerCommandSource: the console or a player.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(int permissionLevel) {
  public boolean method_9259(int level) {
    return permissionLevel >= level;
  }

  /**
   * Prints to stdout and ignores broadcastToOps, unlike Minecraft, which can also notify
   * operators.
   */
  public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
    System.out.println(feedback.get().getString());
  }
}
