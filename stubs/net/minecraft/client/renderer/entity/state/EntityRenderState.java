// Stand-in.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class EntityRenderState {
    public EntityType<?> entityType;
    public float shadowRadius;
    public final List<Vec3> shadowPieces = new ArrayList<>();
    public Component nameTag;
}
