/*
 * Maps giantify_mod:captured_mob to MobPickupRenderer's unbaked codec, so item model definitions
 * naming that special model type render through MobPickupRenderer on the client.
 */
package com.calvabex.giantify_mod;

import com.calvabex.giantify_mod.render.MobPickupRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;

public class GiantifyModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        SpecialModelRenderers.ID_MAPPER.put(
                Identifier.fromNamespaceAndPath(GiantifyMod.MOD_ID, "captured_mob"),
                MobPickupRenderer.Unbaked.MAP_CODEC
        );
    }
}
