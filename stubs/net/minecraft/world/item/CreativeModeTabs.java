// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "food_and_drinks"));
}
