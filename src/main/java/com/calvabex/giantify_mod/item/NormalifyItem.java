/*
 * A food item that, when eaten on the server, writes reset base values for the same player
 * attributes that GiantifyItem raises. finishUsingItem applies the change before super consumes
 * the stack.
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

public class NormalifyItem extends Item {

    public double scaleMultiplier = 3;

    public NormalifyItem(Properties properties) {
        super(properties);
    }

    // Triggers logic only after consumption
    @Override
    public @NonNull ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        apply(level, user);
        return super.finishUsingItem(stack, level, user);
    }

    /**
     * Server only; living entities that are not players are ignored.
     */
    public static void apply(Level level, LivingEntity user){
        if (level.isClientSide()) return;

        if (user instanceof Player player) {
            // Scale 1 falls below the 3.0 threshold, so the player can no longer capture mobs.
            setAttribute(player, Attributes.SCALE, 1);
            setAttribute(player, Attributes.SAFE_FALL_DISTANCE, 3.0);
            setAttribute(player, Attributes.STEP_HEIGHT, 0.6);

            setAttribute(player, Attributes.MAX_HEALTH, 20.0);
            setAttribute(player, Attributes.ARMOR_TOUGHNESS, 0.0);

            setAttribute(player, Attributes.ENTITY_INTERACTION_RANGE, 3.0);
            setAttribute(player, Attributes.BLOCK_INTERACTION_RANGE, 4.5);

            // Same values as GiantifyItem, so eating either item leaves attack damage at 5.0 and
            // attack speed at 2.0.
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
