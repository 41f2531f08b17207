// Stand-in: Minecraft's Player: holds one item.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record Player(ItemStack mainHandItem) {
    public ItemStack m_21120_(InteractionHand hand) {
        return mainHandItem;
    }
}
