// Stand-in: Forge's IConditionBuilder.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
