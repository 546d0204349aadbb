// Stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.Level;

public record TagValueInput(CompoundTag tag) {
    /**
     * Ignores reporter and registries, unlike Minecraft's version, which uses them.
     */
    public static TagValueInput create(ProblemReporter reporter, Level registries, CompoundTag tag) {
        return new TagValueInput(tag);
    }
}
