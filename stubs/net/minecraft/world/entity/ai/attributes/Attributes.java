// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> SCALE = register(1.0);
    public static final Holder<Attribute> SAFE_FALL_DISTANCE = register(3.0);
    public static final Holder<Attribute> STEP_HEIGHT = register(0.6);
    public static final Holder<Attribute> MAX_HEALTH = register(20.0);
    public static final Holder<Attribute> ARMOR_TOUGHNESS = register(0.0);
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = register(3.0);
    public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = register(4.5);
    public static final Holder<Attribute> ATTACK_DAMAGE = register(2.0);
    public static final Holder<Attribute> ATTACK_SPEED = register(4.0);
    /**
     * No value ranges here, unlike the game's ranged attributes.
     */
    private static Holder<Attribute> register(double defaultValue) { return new Holder<>(new Attribute(defaultValue)); }
}
