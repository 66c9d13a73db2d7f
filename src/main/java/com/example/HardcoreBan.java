/*
 * Runs a temporary-ban command against a player object recorded in recentlyDeadPlayers once that
 * object reaches the respawn event. onInitialize loads the JSON config, then registers the /hb
 * command and two listeners. At the end of every server tick, checkPlayerDeaths records each
 * listed player for whom method_29504 holds. The config object is shared: /hb rewrites its
 * duration and saves it, and each later ban reads it.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class HardcoreBan implements ModInitializer {
  private final Map<class_3222, LocalDateTime> recentlyDeadPlayers = new HashMap<>();
  /**
   * Resolves to the nested HardcoreBan.Config below, which shadows com.example.Config, so the
   * default here is 3600 seconds, not 86400.
   */
  private Config config = new Config();
  private final String configFilePath = "config/hardcoreban.json";
  private final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

  @Override
  public void onInitialize() {
    // Loading comes first, so /hb and the first ban both start from the file's duration.
    loadConfig();
    System.out.println("HardcoreBan mod initialized!");
    registerCommands();
    registerEventListeners();
  }

  // Load or create the configuration file.
  private void loadConfig() {
    try {
      // A missing file is first written from the in-memory defaults, so the read below parses
      // those defaults back.
      if (!Files.exists(Paths.get(configFilePath))) {
        saveConfig();
      }
      try (FileReader reader = new FileReader(configFilePath)) {
        // Replaces the whole config object with what the file holds.
        config = new Gson().fromJson(reader, Config.class);
      }
    } catch (IOException e) {
      System.err.println("Failed to load configuration: " + e.getMessage());
    }
  }

  // Save the current configuration to the file.
  private void saveConfig() {
    try (FileWriter writer = new FileWriter(configFilePath)) {
      new GsonBuilder().setPrettyPrinting().create().toJson(config, writer);
    } catch (IOException e) {
      System.err.println("Failed to save configuration: " + e.getMessage());
    }
  }

  // Register /hb command.
  private void registerCommands() {
    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
      class_2170.method_9247("hb").requires(source -> source.method_9259(2)).then(class_2170.method_9244("duration", IntegerArgumentType.integer())
        .executes(context -> {
          // Any int is accepted, so zero or negative values are stored and saved unchanged.
          int newDuration = IntegerArgumentType.getInteger(context, "duration");
          setBanDuration(context, newDuration);
          return 1;
        }))));
  }

  // Update ban duration and save to config.
  private void setBanDuration(CommandContext<class_2168> context, int newDuration) {
    config.banDurationSeconds = newDuration;
    // Saving at once lets the new duration outlast a restart through loadConfig.
    saveConfig();
    context.getSource().method_9226(() -> class_2561.method_43470("Ban duration set to " + newDuration + " seconds."), false);
  }

  private void registerEventListeners() {
    ServerPlayerEvents.AFTER_RESPAWN.register(this::onPlayerRespawn);
    ServerTickEvents.END_SERVER_TICK.register(this::checkPlayerDeaths);
  }

  // Player death and respawn handlers
  private void onPlayerRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive) {
    // Only objects recorded by checkPlayerDeaths lead to a ban, and removing the entry afterwards
    // stops the same object from causing a second one.
    if (recentlyDeadPlayers.containsKey(oldPlayer)) {
      applyTempBan(oldPlayer.method_5682(), oldPlayer);
      recentlyDeadPlayers.remove(oldPlayer);
    }
  }

  private void checkPlayerDeaths(MinecraftServer server) {
    for (class_3222 player : server.method_3760().method_14571()) {
      // The containsKey check keeps the first recorded time, so ticks that still match add
      // nothing.
      if (player.method_29504() && !recentlyDeadPlayers.containsKey(player)) {
        recentlyDeadPlayers.put(player, LocalDateTime.now());
      }
    }
  }

  // Generates death coordinates and date and time, then applies a temporary ban based on configured duration.
  private void applyTempBan(MinecraftServer server, class_3222 player) {
    // With x 12.5, y 64 and z -7.25, this gives "(12.50, 64.00, -7.25)", followed by the current
    // time as yyyy-MM-dd HH:mm.
    String banMessage = String.format("YOU DIE\nCoordinates: (%.2f, %.2f, %.2f)\nDate: %s",
      player.method_23317(), player.method_23318(), player.method_23321(), dateTimeFormatter.format(LocalDateTime.now()));
    // With the default 3600 seconds, this yields: tempban <name> 3600s "YOU DIE...".
    String banCommand = String.format("tempban %s %ds \"%s\"",
      player.method_5477().getString(), config.banDurationSeconds, banMessage);
    // The built string is run as a command through method_44252, with server.method_3739() as its
    // source.
    server.method_3734().method_44252(server.method_3739(), banCommand);
  }

  public static class Config {
    public int banDurationSeconds = 3600; // Default ban duration is 1 hour (3600 seconds)
  }
}
