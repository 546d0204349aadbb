// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public ItemStack offhandItem = ItemStack.EMPTY, useItem;
    public boolean crouching;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory getInventory() { return inventory; }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : offhandItem;
    }

    public boolean isCrouching() { return crouching; }
    /**
     * Eye height is fixed at 1.62 here, even when crouching; Minecraft's eye height follows the
     * player's pose and drops while sneaking.
     */
    public Vec3 getEyePosition() { return position.add(new Vec3(0.0, 1.62, 0.0)); }

    public Vec3 getLookAngle() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public ItemEntity drop(ItemStack stack, boolean throwRandomly, Prediction prediction) {
        ItemEntity item = new ItemEntity(level, position, stack);
        level.tryAddFreshEntityWithPassengers(item);
        return item;
    }
}
