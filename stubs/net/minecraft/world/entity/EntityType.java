// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueInput;

public record EntityType<T extends Entity>(String id, String name, BiFunction<EntityType<T>, Level, T> factory, float width,
        float height) {
    private static final Map<String, EntityType<?>> BY_ID = new HashMap<>();
    public static final EntityType<Animal> COW = new EntityType<>("minecraft:cow", "Cow", (type, level) -> new Animal(type, level) {},
            0.9F, 1.4F);
    public static final EntityType<Player> PLAYER = new EntityType<>("minecraft:player", "Player", null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("minecraft:item", "Item", null, 0.25F, 0.25F);
    public EntityType { BY_ID.put(id, this); }
    public T create(Level level) { return factory.apply(this, level); }

    public static Entity loadEntityRecursive(CompoundTag tag, Level level, EntitySpawnRequest request,
            Function<Entity, Entity> onLoaded) {
        EntityType<?> type = BY_ID.get(tag.getString("id").orElse(""));
        // Only the id is read, and the entity is created blank; the game also loads its saved data
        // and passengers.
        return type == null ? null : onLoaded.apply(type.create(level));
    }

    public static Entity loadEntityRecursive(TagValueInput input, Level level, EntitySpawnReason reason,
            Function<Entity, Entity> onLoaded) {
        return loadEntityRecursive(input.tag(), level, new EntitySpawnRequest(reason, false), onLoaded);
    }
}
