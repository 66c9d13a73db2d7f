// Stand-in for Minecraft's CommandManager: each command is a usage, such as "hb <duration>", and what it runs.
package net.minecraft;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;
import java.util.regex.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
  private final List<Builder> commands = new ArrayList<>();

  public class_2170() {
    CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(this, null, null));
  }

  public static Builder method_9247(String literal) {
    return new Builder(literal, null);
  }

  public static Builder method_9244(String name, IntegerArgumentType type) {
    return new Builder("<" + name + ">", null);
  }

  public void register(Builder command) {
    commands.add(command);
  }

  public void method_44252(class_2168 source, String line) {
    for (Builder command : commands) {
      Matcher matcher = Pattern.compile(command.usage.replaceAll("<(\\w+)>", "(?<$1>-?\\\\d+)")).matcher(line);
      if (matcher.matches()) {
        command.run.applyAsInt(new CommandContext<>(source, matcher));
        return;
      }
    }
    System.out.println("Unknown or incomplete command: " + line);
  }

  public record Builder(String usage, ToIntFunction<CommandContext<class_2168>> run) {
    public Builder then(Builder child) {
      return new Builder(usage + " " + child.usage, child.run);
    }

    public Builder executes(ToIntFunction<CommandContext<class_2168>> run) {
      return new Builder(usage, run);
    }
  }
}
