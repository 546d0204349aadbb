// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> solidBlocks = new HashSet<>();
    private final boolean clientSide;
    protected Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public Level registryAccess() { return this; }

    /**
     * Counts only positions in solidBlocks, each as a full cube; Minecraft's check uses block
     * collision shapes and the world border.
     */
    public boolean noCollision(Entity entity) {
        Vec3 p = entity.position;
        double r = entity.getBbWidth() / 2.0;
        return solidBlocks.stream().noneMatch(b -> p.x + r > b.x() && p.x - r < b.x() + 1
                && p.y + entity.type.height() > b.y() && p.y < b.y() + 1 && p.z + r > b.z() && p.z - r < b.z() + 1);
    }

    public boolean tryAddFreshEntityWithPassengers(Entity entity) {
        return !entities.contains(entity) && entities.add(entity);
    }
}
