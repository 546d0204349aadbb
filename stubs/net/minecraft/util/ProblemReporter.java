// Stand-in.
package net.minecraft.util;

public interface ProblemReporter {
    class Collector implements ProblemReporter {
    }
}
