/*
 * Registers three items when the class loads, then wires client-independent gameplay in init: the
 * growth and shrink foods go into the food-and-drinks creative tab, and an entity-use callback
 * lets a scaled-up player capture a mob into a pickup item through MobCaptureHandler. The static
 * fields run register or registerFood as soon as the class is initialized, so the items already
 * exist in the item registry before onInitialize calls init. Both register helpers build the same
 * key but give different food settings.
 */
package com.calvabex.giantify_mod;

import com.calvabex.giantify_mod.handler.MobCaptureHandler;
import com.calvabex.giantify_mod.item.GiantifyItem;
import com.calvabex.giantify_mod.item.MobPickupItem;
import com.calvabex.giantify_mod.item.NormalifyItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

public final class GiantifyMod implements ModInitializer {

    public static final String MOD_ID = "giantify_mod";

    /**
     * registerFood gives nutrition 0, saturation 0 and eat-at-full-hunger, so eating it only
     * triggers GiantifyItem's effect.
     */
    public static Item GIANTIFY_ITEM = registerFood(
            "giantify_item",
            GiantifyItem::new,
            new Item.Properties(),
            0
    );
    public static Item NORMALIFY_ITEM = registerFood(
            "normalify_item",
            NormalifyItem::new,
            new Item.Properties(),
            0
    );
    /**
     * Created through register, so it is food with nutrition 3 and saturation 5.0, and the stack
     * limit of 1 keeps each captured mob in its own stack.
     */
    public static Item MOB_PICKUP_ITEM = register(
            "mob_item",
            MobPickupItem::new,
            new Item.Properties(),
            3
    );

    /**
     * Each call adds listeners, so calling it twice would run the tab additions and capture
     * callback twice.
     */
    public static void init() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS)
                .register(creativeTab -> {
                    creativeTab.accept(GIANTIFY_ITEM);
                    creativeTab.accept(NORMALIFY_ITEM);
                });

        // A player scaled to 3.0 or more captures a mob with an empty hand; anything else passes.
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            // The cheap checks run first and capture last, because capture saves the mob, makes an
            // item and removes the mob; GiantifyItem's scale 3 passes the 3.0 test,
            // NormalifyItem's 1 does not.
            if (!level.isClientSide() && player.getItemInHand(hand).isEmpty()
                    && player.getAttributeValue(Attributes.SCALE) >= 3.0D
                    && entity instanceof Mob mob && MobCaptureHandler.capture(player, mob)) {
                return InteractionResult.SUCCESS;
            }
            // PASS lets other handlers and the normal interaction with the entity continue.
            return InteractionResult.PASS;
        });
    }

    /**
     * Builds the key giantify_mod:name, sets it on the properties before the factory runs, limits
     * stacks to 1 and makes the item food with the given nutrition and saturation 5.0 that cannot
     * be eaten at full hunger.
     */
    public static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory, Item.Properties settings, int nutrition) {
        // Built before the factory runs because the properties must carry this id when the item is
        // constructed.
        ResourceKey<@NotNull Item> itemKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath(MOD_ID, name)
        );

        // Create the item instance
        T item = itemFactory.apply(settings.setId(itemKey).stacksTo(1).food(new FoodProperties(nutrition, 5.0F, false)));

        // Register the item.
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);

        return item;
    }

    public static <T extends Item> T registerFood(String name, Function<Item.Properties, T> itemFactory, Item.Properties settings, int nutrition) {
        ResourceKey<@NotNull Item> itemKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath(MOD_ID, name)
        );

        // Create the item instance
        T item = itemFactory.apply(settings.setId(itemKey).stacksTo(1).food(new FoodProperties(nutrition, 0.0F, true)));

        // Register the item.
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);

        return item;
    }

    @Override
    public void onInitialize() {
    // Instance hook that delegates to the static init.
    init();
    }
}
