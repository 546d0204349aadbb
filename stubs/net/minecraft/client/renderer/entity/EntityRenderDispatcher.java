// Stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import org.joml.Matrix4f;

public class EntityRenderDispatcher {
    public EntityRenderState extractEntity(Entity entity, float partialTick) {
        EntityRenderState state = new EntityRenderState();
        state.entityType = entity.type;
        state.shadowRadius = entity.getBbWidth() / 2;
        state.shadowPieces.add(entity.position);
        state.nameTag = entity.getName();
        return state;
    }

    public void submit(EntityRenderState state, CameraRenderState camera, double x, double y, double z,
            PoseStack poseStack, SubmitNodeCollector collector) {
        // Only records the state and pose; the game's dispatcher renders through the entity's
        // renderer.
        collector.nodes.add(new SubmitNodeCollector.Node(state, new Matrix4f(poseStack.last()).translate((float) x, (float) y, (float) z)));
    }
}
