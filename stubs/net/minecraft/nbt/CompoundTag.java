// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }

    public Optional<CompoundTag> getCompound(String key) {
        return get(key) instanceof CompoundTag tag ? Optional.of(tag) : Optional.empty();
    }

    public Optional<String> getString(String key) {
        return get(key) instanceof String value ? Optional.of(value) : Optional.empty();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        forEach((key, tag) -> copy.put(key, tag instanceof CompoundTag compound ? compound.copy() : tag));
        return copy;
    }
}
