// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // Creates any attribute; the game returns null for absent ones.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
}
