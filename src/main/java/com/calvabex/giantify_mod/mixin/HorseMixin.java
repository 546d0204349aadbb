/*
 * Lets a player whose scale attribute is at least 3.0 interact with any horse-type mob
 * empty-handed through the plain Animal interaction, instead of the horse's own handling. It
 * injects at the head of AbstractHorse.mobInteract and, when both conditions hold, supplies the
 * return value itself, which cancels the rest of the original method.
 */
package com.calvabex.giantify_mod.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractHorse.class)
public abstract class HorseMixin extends Animal {
    /**
     * Required only because the class extends Animal; the mixin's members are merged into
     * AbstractHorse.
     */
    protected HorseMixin(EntityType<? extends AbstractHorse> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(at = @At("HEAD"), method = "mobInteract", cancellable = true)
    private void redirectMobInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if (player.getItemInHand(hand).isEmpty()) {
            if (player.getAttributeValue(Attributes.SCALE) >= 3.0D) {
                // Once merged, super resolves to Animal.mobInteract, the parent of AbstractHorse;
                // setting the return value ends the injected method here.
                cir.setReturnValue(super.mobInteract(player, hand));
            }
        }
    }
}
