// Stand-in for Brigadier's context: the source and the matched command line.
package com.mojang.brigadier.context;

import java.util.regex.Matcher;

public record CommandContext<S>(S getSource, Matcher arguments) {
}
