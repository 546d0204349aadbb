// Stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.Level;

public record TagValueOutput(CompoundTag buildResult) {
    /**
     * Ignores both arguments, unlike Minecraft's version, which uses them.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, Level registries) {
        return new TagValueOutput(new CompoundTag());
    }
}
