// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (properties.food == null) return InteractionResult.PASS;
        player.useItem = player.getItemInHand(hand);
        return InteractionResult.CONSUME;
    }

    /**
     * Only shrinks a food stack by one; Minecraft also feeds the user and does not shrink the
     * stack for creative-mode players.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        if (properties.food != null) stack.shrink(1);
        return stack;
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public int maxStackSize = 64;
        public FoodProperties food;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}
