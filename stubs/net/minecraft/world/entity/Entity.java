// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final EntityType<?> type;
    public final Level level;
    public Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    public float yRot, xRot;
    public int id;
    public boolean removed;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level registryAccess() { return level; }
    public Component getName() { return new Component(type.name()); }
    public float getBbWidth() { return type.width(); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setId(int id) { this.id = id; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        position = new Vec3(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public boolean save(TagValueOutput output) {
        // Writes only the id; the game's save also stores position, motion and the rest.
        output.buildResult().put("id", type.id());
        return !removed;
    }

    public void discard() {
        removed = true;
        level.entities.remove(this);
    }
}
