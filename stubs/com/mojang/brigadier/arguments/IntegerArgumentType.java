// Stand-in for Brigadier's whole number argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/**
 * Reparses matched text, unlike Brigadier's stored value.
 */
public class IntegerArgumentType {
  public static IntegerArgumentType integer() {
    return new IntegerArgumentType();
  }

  public static int getInteger(CommandContext<?> context, String name) {
    return Integer.parseInt(context.arguments().group(name));
  }
}
