// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Immutable, unlike Minecraft's live player.
 */
public record class_3222(MinecraftServer method_5682, class_2561 method_5477, double method_23317, double method_23318, double method_23321, boolean method_29504) {
}
