// Stand-in: Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_121945_(Direction direction) {
        BlockPos step = direction.m_122436_();
        return new BlockPos(m_123341_ + step.m_123341_, m_123342_ + step.m_123342_, m_123343_ + step.m_123343_);
    }
}
