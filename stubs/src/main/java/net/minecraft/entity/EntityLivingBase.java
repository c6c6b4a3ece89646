// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;
	private int arrowCount;
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	private EnumHand activeHand;
	private ItemStack activeItemStack = ItemStack.EMPTY;
	private int activeItemStackUseCount;

	public EntityLivingBase(World world) {
		super(world);
	}

	public float getHealth() {
		return health;
	}

	/** Takes the damage; the entity dies when its health reaches 0. */
	public boolean attackEntityFrom(Entity source, float amount) {
		// This stub takes the full amount on every hit, with no armour reduction and no
		// hurt-resistance cooldown. The game's attackEntityFrom takes a DamageSource and applies
		// both.
		if (isDead || health <= 0)
			return false;
		health = Math.max(0.0F, health - amount);
		if (health <= 0)
			setDead();
		return true;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public void func_70690_d(PotionEffect effect) {
		activePotions.put(effect.getPotion(), effect);
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.containsKey(potion);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return activePotions.get(potion);
	}

	public ItemStack getItemStackFromSlot(EntityEquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return getItemStackFromSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	/** The armour points of what is worn, at most 30 as the game's armour attribute. */
	public int getTotalArmorValue() {
		int total = 0;
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = getItemStackFromSlot(slot);
			if (slot.isArmor() && stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).armorType == slot)
				total += ((ItemArmor) stack.func_77973_b()).damageReduceAmount;
		}
		return Math.min(total, 30);
	}

	public boolean isHandActive() {
		return activeHand != null;
	}

	/** Starts using the item in that hand for its use duration. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.isEmpty() || isHandActive())
			return;
		activeHand = hand;
		activeItemStack = stack;
		activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
	}

	/** Releases the item in use. */
	public void func_184597_cx() {
		if (!activeItemStack.isEmpty())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
		resetActiveHand();
	}

	private void resetActiveHand() {
		activeHand = null;
		activeItemStack = ItemStack.EMPTY;
		activeItemStackUseCount = 0;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (isHandActive())
			updateActiveHand();
		for (Iterator<PotionEffect> effects = activePotions.values().iterator(); effects.hasNext();)
			if (!effects.next().onUpdate())
				effects.remove();
	}

	private void updateActiveHand() {
		if (func_184586_b(activeHand) != activeItemStack || activeItemStack.isEmpty()) {
			resetActiveHand();
			return;
		}
		activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
		if (isHandActive() && --activeItemStackUseCount <= 0 && !field_70170_p.field_72995_K) {
			EnumHand hand = activeHand;
			ItemStack result = activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this);
			resetActiveHand();
			setItemStackToSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, result);
		}
	}
}
