// Stand-in for Minecraft's CommandManager: commands by usage, such as "hb <duration>".
package net.minecraft;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.function.*;
import java.util.regex.*;

/**
 * Flattens each command into one regex usage and runs the first match passing its requirement,
 * unlike Brigadier's node tree; unmatched lines just print.
 */
public class class_2170 extends ArrayList<class_2170.Builder> {
  public static Builder method_9247(String literal) {
    return new Builder(literal, null, source -> true);
  }

  public static Builder method_9244(String name, IntegerArgumentType type) {
    return new Builder("<" + name + ">", null, null);
  }

  public void register(Builder command) {
    add(command);
  }

  public void method_44252(class_2168 source, String line) {
    for (Builder command : this) {
      Matcher matcher = Pattern.compile("/?" + command.usage.replaceAll("<(\\w+)>", "(?<$1>-?\\\\d+)")).matcher(line);
      if (matcher.matches() && command.requirement.test(source)) {
        command.run.applyAsInt(new CommandContext<>(source, matcher));
        return;
      }
    }
    System.out.println("Unknown or incomplete command: " + line);
  }

  public record Builder(String usage, ToIntFunction<CommandContext<class_2168>> run, Predicate<class_2168> requirement) {
    public Builder then(Builder child) {
      return new Builder(usage + " " + child.usage, child.run, requirement);
    }

    public Builder executes(ToIntFunction<CommandContext<class_2168>> run) {
      return new Builder(usage, run, requirement);
    }

    public Builder requires(Predicate<class_2168> requirement) {
      return new Builder(usage, run, requirement);
    }
  }
}
