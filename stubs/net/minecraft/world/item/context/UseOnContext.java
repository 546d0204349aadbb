// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Level getLevel, Player getPlayer, InteractionHand hand, BlockPos getClickedPos,
        Direction getClickedFace) {
    public ItemStack getItemInHand() {
        return getPlayer.getItemInHand(hand);
    }
}
