// Stand-in for the Minecraft server: loads the mod and runs console lines; "die NAME X Y Z" kills and respawns, "/..." is from a non-op.
package net.minecraft.server;

import com.example.HardcoreBan;
import java.io.File;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

/**
 * Unlike the real tick loop, each die line adds a dead player for one end tick, then removes it
 * and fires respawn; slash lines run at level 0.
 */
public record MinecraftServer(class_3324 method_3760, class_2170 method_3734, class_2168 method_3739) {
  public static void main(String[] args) {
    new File("config").mkdirs();
    new HardcoreBan().onInitialize();
    List<class_3222> players = new ArrayList<>();
    MinecraftServer server = new MinecraftServer(() -> players, new class_2170(), new class_2168(4));
    CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(server.method_3734, null, null));
    Scanner console = new Scanner(System.in);
    while (console.hasNextLine()) {
      String line = console.nextLine();
      String[] words = line.split(" ");
      if (words.length == 5 && words[0].equals("die")) {
        class_2561 name = class_2561.method_43470(words[1]);
        double x = Double.parseDouble(words[2]), y = Double.parseDouble(words[3]), z = Double.parseDouble(words[4]);
        class_3222 dead = new class_3222(server, name, x, y, z, true);
        players.add(dead);
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(server));
        players.remove(dead);
        ServerPlayerEvents.AFTER_RESPAWN.forEach(listener -> listener.afterRespawn(dead, new class_3222(server, name, x, y, z, false), false));
      } else {
        server.method_3734.method_44252(line.startsWith("/") ? new class_2168(0) : server.method_3739, line);
      }
    }
  }
}
