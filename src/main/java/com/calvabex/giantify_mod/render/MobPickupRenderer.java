/*
 * Draws a mob stored inside an item as that item's model. extractArgument pulls the "CapturedMob"
 * tag from the stack's custom data, and submit rebuilds a temporary client-side entity from it on
 * every call. It then extracts a render state without shadow or name tag and submits it at one
 * third size, centred on the block footprint. Unbaked supplies the codec and builds the renderer
 * when models are baked.
 */
package com.calvabex.giantify_mod.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.storage.TagValueInput;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.joml.Vector3fc;

public class MobPickupRenderer implements SpecialModelRenderer<CompoundTag> {
    @Override
    @Nullable
    public CompoundTag extractArgument(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data == null) {
            return null;
        }
        // getCompound gives an Optional, so a missing or non-compound "CapturedMob" entry yields
        // null, and submit then draws nothing.
        return data.copyTag().getCompound("CapturedMob").orElse(null);
    }

    @Nullable
    private EntityRenderState createMobRenderState(CompoundTag mobData) {
        var minecraft = Minecraft.getInstance();
        if (minecraft.level == null) {
            return null;
        }

        var collector = new ProblemReporter.Collector();
        var input = TagValueInput.create(collector, minecraft.level.registryAccess(), mobData);

        // Loads the entity and any passengers from the tag; a failed load or a non-Mob entity
        // returns null, so nothing is drawn.
        Entity entity = EntityType.loadEntityRecursive(input, minecraft.level, EntitySpawnReason.LOAD, e -> e);
        if (!(entity instanceof Mob)) {
            return null;
        }
        entity.setId(-1);
        // Zeroed rotations make the mob face the same direction in every item view, whatever
        // rotation was saved.
        entity.setYRot(0.0f);
        entity.setXRot(0.0f);

        EntityRenderState state = minecraft.getEntityRenderDispatcher().extractEntity(entity, 0.0f);
        // Shadow and name tag are removed so only the mob's body appears in the item.
        state.shadowRadius = 0.0f;
        state.shadowPieces.clear();
        state.nameTag = null;
        return state;
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
        // Extents span one block: 0 to 1 on each axis.
        output.accept(new Vector3f(0.0f, 0.0f, 0.0f));
        output.accept(new Vector3f(1.0f, 1.0f, 1.0f));
    }

    /**
     * A mob two blocks tall, for example, is drawn two thirds of a block tall.
     */
    private static final float MODEL_SCALE = 1.0F / 3.0F;

    @Override
    public void submit(@Nullable CompoundTag mobData, PoseStack poseStack, SubmitNodeCollector collector,
                       int lightCoords, int overlayCoords, boolean hasFoil, int outlineColor) {
        if (mobData == null) {
            return;
        }

        // No caching: a fresh entity is decoded from the tag for each submit call.
        EntityRenderState state = createMobRenderState(mobData);
        if (state == null) {
            return;
        }

        var minecraft = Minecraft.getInstance();
        final CameraRenderState cameraState = minecraft.gameRenderer.gameRenderState().levelRenderState.cameraRenderState;
        // Rendering is skipped until the level's camera state exists and is initialized, since the
        // dispatcher needs it.
        if (cameraState == null || !cameraState.initialized) {
            return;
        }

        poseStack.pushPose();
        // Translating before scaling keeps the offset in block units, putting the mob's feet at
        // the centre of the block's floor.
        poseStack.translate(0.5f, 0.0f, 0.5f);
        poseStack.scale(MODEL_SCALE, MODEL_SCALE, MODEL_SCALE);

        minecraft.getEntityRenderDispatcher().submit(state, cameraState, 0.0, 0.0, 0.0, poseStack, collector);

        // Pops the pose pushed above so the caller's transform is left unchanged.
        poseStack.popPose();
    }

    public record Unbaked() implements SpecialModelRenderer.Unbaked<CompoundTag> {
        /**
         * A unit codec, since the renderer takes no configuration.
         */
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.unit(new Unbaked());

        @Override
        public MapCodec<Unbaked> type() {
            return MAP_CODEC;
        }

        @Override
        public SpecialModelRenderer<CompoundTag> bake(SpecialModelRenderer.BakingContext context) {
            return new MobPickupRenderer();
        }
    }
}
