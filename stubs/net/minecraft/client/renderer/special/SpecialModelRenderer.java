// Stand-in.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;
import java.util.function.Consumer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3fc;

public interface SpecialModelRenderer<T> {
    T extractArgument(ItemStack stack);
    void getExtents(Consumer<Vector3fc> output);

    void submit(T argument, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords,
            boolean hasFoil, int outlineColor);

    interface Unbaked<T> {
        MapCodec<? extends Unbaked<T>> type();
        SpecialModelRenderer<T> bake(BakingContext context);
    }

    record BakingContext() {
    }
}
