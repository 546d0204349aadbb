/*
 * Turns a live mob into an item: the mob is serialized to NBT, stored under CapturedMob in a new
 * pickup stack named after it, given to the player or dropped, and only then removed from the
 * world.
 */
package com.calvabex.giantify_mod.handler;

import com.calvabex.giantify_mod.GiantifyMod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Prediction;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.storage.TagValueOutput;

public class MobCaptureHandler {
    public static boolean capture(Player player, Mob mob) {
        ProblemReporter.Collector reporter = new ProblemReporter.Collector();
        TagValueOutput output = TagValueOutput.createWithContext(reporter, mob.registryAccess());
        // Nothing has been created yet, so returning false here leaves the mob untouched.
        if (!mob.save(output)) {
            return false;
        }
        CompoundTag mobData = output.buildResult();

        ItemStack mobItem = new ItemStack(GiantifyMod.MOB_PICKUP_ITEM);
        mobItem.set(DataComponents.ITEM_NAME, mob.getName());

        CompoundTag itemData = new CompoundTag();
        itemData.put("CapturedMob", mobData);

        mobItem.set(DataComponents.CUSTOM_DATA, CustomData.of(itemData));

        player.getInventory().add(mobItem);
        // The stack holds 1, so add either takes it whole (count becomes 0) or leaves it; a full
        // inventory falls through to dropping a copy.
        if (!mobItem.isEmpty()) {
            if (player.drop(mobItem.copy(), false, Prediction.PREDICTED) == null) {
                return false;
            }
        }

        // Removed only after the item is in the inventory or on the ground, so a failed drop keeps
        // the mob alive.
        mob.discard();
        return true;
    }
}
