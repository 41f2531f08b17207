// Stand-in: Forge's EventPriority, the ones used, highest first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL, LOWEST
}
