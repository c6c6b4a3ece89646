// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private static final Random RANDOM = new Random();
	private final Item item;
	private int stackSize;
	private int itemDamage;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.stackSize = count;
	}

	public boolean isEmpty() {
		return item == null || stackSize <= 0;
	}

	/** An empty stack holds no item. */
	public Item func_77973_b() {
		return isEmpty() ? null : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : stackSize;
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public int getMaxDamage() {
		return item == null ? 0 : item.getMaxDamage();
	}

	public boolean func_77984_f() {
		return item != null && item.isDamageable();
	}

	/**
	 * Ignores random and the player, unlike Minecraft, where Unbreaking may cancel some of the
	 * damage.
	 */
	public boolean func_96631_a(int amount, Random random, EntityPlayerMP player) {
		if (!func_77984_f())
			return false;
		func_77964_b(itemDamage + amount);
		return itemDamage > getMaxDamage();
	}

	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		if (func_77984_f() && func_96631_a(amount, RANDOM, entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
			func_190918_g(1);
			itemDamage = 0;
		}
	}

	public void func_190918_g(int quantity) {
		stackSize -= quantity;
	}

	public void func_77964_b(int meta) {
		itemDamage = Math.max(0, meta);
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		// Repeats replace the level here; Minecraft appends another enchantment entry.
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public boolean isItemEnchanted() {
		return !enchantments.isEmpty();
	}

	@Override
	public String toString() {
		// Prints the registry name where Minecraft prints the unlocalized name.
		return getCount() + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + itemDamage;
	}
}
