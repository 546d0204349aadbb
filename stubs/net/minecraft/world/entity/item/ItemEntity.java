// Stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    public final ItemStack item;
    public ItemEntity(Level level, Vec3 position, ItemStack item) {
        super(EntityType.ITEM, level);
        this.position = position;
        this.item = item;
    }
}
