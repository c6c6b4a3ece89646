// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.EMPTY);
	/** The selected hotbar slot. */
	public int currentItem;
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, armorInventory, offHandInventory);

	/** Slots 0-35 are the main inventory, 36-39 the armour (feet first), 40 the offhand. */
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> inventory : allInventories) {
			if (index < inventory.size())
				return inventory.get(index);
			index -= inventory.size();
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Removes up to count matching items (all of them for count 0 or less; none for 0) and returns how many matched. A null
	 * item matches any, meta -1 any metadata; stacks here carry no NBT, so a given tag matches none.
	 */
	public int func_174925_a(Item item, int meta, int count, NBTTagCompound nbt) {
		int removed = 0;
		for (NonNullList<ItemStack> inventory : allInventories)
			for (int i = 0; i < inventory.size(); i++) {
				ItemStack stack = inventory.get(i);
				if (stack.isEmpty() || (item != null && stack.func_77973_b() != item) || (meta > -1 && stack.func_77960_j() != meta) || nbt != null)
					continue;
				int taken = count <= 0 ? stack.getCount() : Math.min(count - removed, stack.getCount());
				removed += taken;
				if (count != 0) {
					stack.func_190918_g(taken);
					if (stack.isEmpty())
						inventory.set(i, ItemStack.EMPTY);
					if (count > 0 && removed >= count)
						return removed;
				}
			}
		return removed;
	}
}
