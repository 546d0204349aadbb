// Stand-in.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
        // Drops the registry, unlike the game's keys.
        return new ResourceKey<>(location);
    }

    @Override
    public String toString() { return location.toString(); }
}
