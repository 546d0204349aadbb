/*
 * A food item that, when eaten on the server, sets fixed base values for a player's size, fall
 * tolerance, step height, health, armor toughness, reach and attack attributes. finishUsingItem
 * applies the change before super consumes the stack; NormalifyItem writes the matching reset
 * values.
 */
package com.calvabex.giantify_mod.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.NonNull;

public class GiantifyItem extends Item {

    public double scaleMultiplier = 3;

    public GiantifyItem(Properties properties) {
        super(properties);
    }

    // Triggers logic only after consumption
    @Override
    public @NonNull ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        apply(level, user);
        return super.finishUsingItem(stack, level, user);
    }

    /**
     * Server only, since attribute changes made there are sent to clients; living entities that
     * are not players are ignored.
     */
    public static void apply(Level level, LivingEntity user){
        if (level.isClientSide()) return;

        if (user instanceof Player player) {
            // Values are absolute, so eating again gives the same result; scale 3 meets the 3.0
            // capture threshold in GiantifyMod.
            setAttribute(player, Attributes.SCALE, 3);
            // Each size-related value is three times NormalifyItem's: 3×3 = 9 fall distance, 3×0.6
            // = 1.8 step.
            setAttribute(player, Attributes.SAFE_FALL_DISTANCE, 9.0);
            setAttribute(player, Attributes.STEP_HEIGHT, 1.8);

            // 60 is three times NormalifyItem's 20; only the maximum is set here.
            setAttribute(player, Attributes.MAX_HEALTH, 60.0);
            setAttribute(player, Attributes.ARMOR_TOUGHNESS, 5.0);

            // Reach scales the same way: 3×3.0 = 9.0 for entities and 3×4.5 = 13.5 for blocks.
            setAttribute(player, Attributes.ENTITY_INTERACTION_RANGE, 9.0);
            setAttribute(player, Attributes.BLOCK_INTERACTION_RANGE, 13.5);

            setAttribute(player, Attributes.ATTACK_DAMAGE, 5.0);
            setAttribute(player, Attributes.ATTACK_SPEED, 2.0);
        }
    }

    /**
     * Skips attributes the player has no instance for instead of failing.
     */
    private static void setAttribute(Player player, Holder<Attribute> attribute, double value) {
        AttributeInstance instance = player.getAttribute(attribute);
        if (instance != null) {
            instance.setBaseValue(value);
        }
    }
}
