// Stand-in.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import org.joml.Matrix4f;

public class SubmitNodeCollector {
    public final List<Node> nodes = new ArrayList<>();

    public record Node(EntityRenderState state, Matrix4f pose) {
    }
}
