package net.mcreator.military_workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.military_workspace.creativetab.TabMilitary;
import net.mcreator.military_workspace.creativetab.TabMiltaryworkspace;
import net.mcreator.military_workspace.item.ItemAntiboolet;
import net.mcreator.military_workspace.item.ItemBoolet55;
import net.mcreator.military_workspace.item.ItemBulletdast;
import net.mcreator.military_workspace.item.ItemEpicarmor;
import net.mcreator.military_workspace.item.ItemHotbullet;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The food, the smelting recipe, the armour, the bullet dust and the tabs. */
class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * Food starts at 10. Nine ticks after the click it must be unchanged, and the tenth tick must
	 * raise it to 13 and add 1.8 saturation. This pins the use time to exactly ten ticks and
	 * shrinks the stack of 2 to 1.
	 */
	@Test
	void eatingAHotBulletTakesTenTicksAndFeeds() throws Exception {
		EntityPlayerMP player = LoadedMod.player(new ItemStack(ItemHotbullet.item, 2));
		player.func_71024_bL().setFoodLevel(10);
		float saturation = player.func_71024_bL().func_75115_e();
		// The click must return SUCCESS for the use to start at all.
		assertEquals(EnumActionResult.SUCCESS, ItemHotbullet.item.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).getType());
		for (int tick = 0; tick < 9; tick++)
			player.field_70170_p.tick();
		assertEquals(10, player.func_71024_bL().func_75116_a());
		player.field_70170_p.tick();
		assertEquals(13, player.func_71024_bL().func_75116_a());
		assertEquals(saturation + 1.8F, player.func_71024_bL().func_75115_e(), 1e-5);
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).getCount());
	}

	@Test
	void boolet55SmeltsIntoOneHotBulletWithoutExperience() {
		ItemStack boolet = new ItemStack(ItemBoolet55.item, 1);
		ItemStack result = FurnaceRecipes.instance().getSmeltingResult(boolet);
		assertSame(ItemHotbullet.item, result.func_77973_b());
		assertEquals(1, result.getCount());
		assertEquals(0F, FurnaceRecipes.instance().getSmeltingExperience(boolet));
	}

	@Test
	void bothArmourSetsHaveTheirMaterialAndGiveArmourWhenWorn() throws Exception {
		Item[][] sets = {{ItemAntiboolet.helmet, ItemAntiboolet.body, ItemAntiboolet.legs, ItemAntiboolet.boots},
				{ItemEpicarmor.helmet, ItemEpicarmor.body, ItemEpicarmor.legs, ItemEpicarmor.boots}};
		// Each set has one row of reductions. The other arrays are per set (factors,
		// enchantability, toughness) or per slot (durability).
		int[][] reductions = {{25, 30, 35, 20}, {1024, 1024, 1024, 1024}};
		int[] factors = {30, 97}, enchantability = {10, 30}, durability = {11, 16, 15, 13};
		float[] toughness = {2F, 4.7F};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
		for (int set = 0; set < 2; set++) {
			EntityPlayerMP player = LoadedMod.player(ItemStack.EMPTY);
			for (int piece = 0; piece < 4; piece++) {
				ItemArmor armor = (ItemArmor) sets[set][piece];
				assertSame(slots[piece], armor.armorType);
				assertEquals(reductions[set][piece], armor.damageReduceAmount);
				// Maximum damage is the slot's durability times the set factor. For example, the
				// first set's helmet gives 11 × 30 = 330 and the second set's gives 11 × 97 =
				// 1067.
				assertEquals(durability[piece] * factors[set], armor.getMaxDamage());
				assertEquals(enchantability[set], armor.func_77619_b());
				assertEquals(toughness[set], armor.toughness);
				assertSame(TabMilitary.tab, armor.func_77640_w());
				player.setItemStackToSlot(slots[piece], new ItemStack(armor, 1));
			}
			// The first set sums to 25 + 30 + 35 + 20 = 110 and the second to 4 × 1024. Both are
			// above the cap in getTotalArmorValue, so each set gives exactly 30.
			assertEquals(30, player.getTotalArmorValue());
		}
	}

	@Test
	void bulletDustIsAPlainStackableItemThatGlints() {
		ItemStack dust = new ItemStack(ItemBulletdast.item, 1);
		// A plain item stacks to 64, and func_77984_f must be false while func_77636_d must be
		// true.
		assertEquals(64, ItemBulletdast.item.getItemStackLimit());
		assertFalse(dust.func_77984_f());
		assertTrue(ItemBulletdast.item.func_77636_d(dust));
	}

	@Test
	void armourIsInTheMilitaryTabAndEverythingElseInTheWorkspaceTab() {
		// This runs over the whole item registry, so any item added later must follow the same
		// rule: armour goes in TabMilitary, everything else in TabMiltaryworkspace. The registry
		// name is the failure message.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(item instanceof ItemArmor ? TabMilitary.tab : TabMiltaryworkspace.tab, item.func_77640_w(), item.getRegistryName().toString());
		// Both tabs must have a non-empty icon stack.
		assertFalse(TabMiltaryworkspace.tab.func_78016_d().isEmpty());
		assertFalse(TabMilitary.tab.func_78016_d().isEmpty());
	}
}
