/*
 * Releases the mob stored in the stack's CapturedMob data into the world. Crouching while using it
 * on a block places the mob on the face that was clicked; using it while not crouching throws the
 * mob from the player's eyes along the look direction. Both paths meet in releaseMob on the
 * server, while the client side only returns SUCCESS. The stack shrinks only after the mob is
 * added to the world, so any FAIL keeps the stored mob.
 */
package com.calvabex.giantify_mod.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntitySpawnRequest;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.NonNull;

public class MobPickupItem extends Item {

    public MobPickupItem(Properties properties) {
        super(properties);
    }

    @Override
    public @NonNull InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        // Returning PASS when not crouching lets the game fall through to use, which throws
        // instead.
        if (player == null || !player.isCrouching()) return InteractionResult.PASS;

        // The client returns SUCCESS so the hand swings; only the server spawns the mob.
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;

        // Clicking the top of the block at (5,64,5) gives the block (5,65,5) and the spawn point
        // (5.5,65,5.5).
        BlockPos blockPos = context.getClickedPos().relative(context.getClickedFace());
        Vec3 spawnPos = Vec3.atBottomCenterOf(blockPos);
        return releaseMob(level, player, context.getItemInHand(), spawnPos, false);
    }

    @Override
    public @NonNull InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Crouching with no block targeted does nothing.
        if (player.isCrouching()) {
            return InteractionResult.CONSUME;
        }

        // The null placement is never read because isThrow is true.
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        return releaseMob(serverLevel, player, stack, null, true);
    }

    private InteractionResult releaseMob(ServerLevel level, Player player, ItemStack stack, Vec3 placementPos, boolean isThrow) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);

        if (customData == null) return InteractionResult.FAIL;

        // Reads from a copy so the stack's stored data stays unchanged until the release succeeds.
        CompoundTag itemData = customData.copyTag();
        CompoundTag mobData = itemData.getCompound("CapturedMob").orElse(null);
        // The id entry selects the entity type when loading; without it no entity can be built.
        if (mobData == null || !mobData.contains("id")) return InteractionResult.FAIL;

        // Also rebuilds any stored passengers; the mapper keeps each loaded entity unchanged.
        Entity entity = EntityType.loadEntityRecursive(
                mobData,
                level,
                new EntitySpawnRequest(EntitySpawnReason.LOAD, false),
                loadedEntity -> loadedEntity
        );
        if (!(entity instanceof Mob)) return InteractionResult.FAIL;

        if(isThrow){
            Vec3 direction = player.getLookAngle();
            // With mob width 0.6 and a scaled player of width 1.8, (0.6+1.8)/2+1 = 2.2; two
            // normal-width entities give 1.6, raised to the minimum 2.
            double distance = Math.max(2, ((entity.getBbWidth() + player.getBbWidth()) / 2.0) + 1.0);
            Vec3 spawnPos = player.getEyePosition().add(direction.scale(distance));
            entity.snapTo(spawnPos.x, spawnPos.y, spawnPos.z, player.getYRot(), 0.0F);

            float throwSpeed = 2.0F;
            // The look vector has length 1, so the mob starts at 2 blocks per tick along it.
            entity.setDeltaMovement(direction.scale(throwSpeed));
        }else{
            entity.snapTo(placementPos.x, placementPos.y, placementPos.z, player.getYRot(), 0.0F);
            entity.setDeltaMovement(Vec3.ZERO);
        }


        // A mob that would overlap blocks or entities is refused and stays in the item.
        if(!level.noCollision(entity)) return InteractionResult.FAIL;

        // Fails if any entity in the stack already has its UUID in the level, so the stack is
        // kept.
        if(!level.tryAddFreshEntityWithPassengers(entity)) return InteractionResult.FAIL;

        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

}
