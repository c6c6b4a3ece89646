// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

	public static FurnaceRecipes instance() {
		return INSTANCE;
	}

	public void addSmeltingRecipe(ItemStack input, ItemStack output, float experience) {
		if (input.isEmpty() || output.isEmpty())
			throw new IllegalArgumentException("A smelting recipe needs an input and an output");
		smeltingList.put(input, output);
		experienceList.put(input, experience);
	}

	/** The recipe input that the stack matches (same item and metadata), or null. */
	private ItemStack inputOf(ItemStack stack) {
		for (ItemStack input : smeltingList.keySet())
			if (input.func_77973_b() == stack.func_77973_b() && input.func_77960_j() == stack.func_77960_j())
				return input;
		return null;
	}

	/** What a furnace makes of one of the given stack, or an empty stack. */
	public ItemStack getSmeltingResult(ItemStack stack) {
		ItemStack input = inputOf(stack);
		return input == null ? ItemStack.EMPTY : smeltingList.get(input);
	}

	/** The experience that smelting the given stack gives. */
	public float getSmeltingExperience(ItemStack stack) {
		ItemStack input = inputOf(stack);
		return input == null ? 0.0F : experienceList.get(input);
	}

	public Map<ItemStack, ItemStack> getSmeltingList() {
		return smeltingList;
	}
}
