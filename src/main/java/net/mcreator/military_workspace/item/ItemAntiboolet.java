/*
 * Defines one armor material and four armor pieces built from it, one per slot, and registers
 * their inventory models on the client. initElements creates the material before the item
 * suppliers that capture it, and Forge then fills the holders by registry name before
 * registerModels reads them.
 */
package net.mcreator.military_workspace.item;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.creativetab.TabMilitary;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsMilitaryworkspace.ModElement.Tag
public class ItemAntiboolet extends ElementsMilitaryworkspace.ModElement {
	@GameRegistry.ObjectHolder("military_workspace:antiboolethelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("military_workspace:antibooletbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("military_workspace:antibooletlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("military_workspace:antibooletboots")
	public static final Item boots = null;
	public ItemAntiboolet(ElementsMilitaryworkspace instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// Durability factor 30 times the per-slot base gives boots 390, leggings 450, chestplate
		// 480 and helmet 330; the reduction array runs feet, legs, chest, head, so boots 20, legs
		// 35, chest 30 and helmet 25 armor points, with enchantability 10 and toughness 2.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("ANTIBOOLET", "military_workspace:esdfsadf", 30,
				new int[] { 20, 35, 30, 25 }, 10, null, 2f);
		// Each piece's registry name matches its holder path, which is how the fields above get
		// filled; all use render index 0.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("antiboolethelmet").setRegistryName("antiboolethelmet")
				.func_77637_a(TabMilitary.tab));
		elements.items.add(
				() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("antibooletbody").setRegistryName("antibooletbody").func_77637_a(TabMilitary.tab));
		elements.items.add(
				() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("antibooletlegs").setRegistryName("antibooletlegs").func_77637_a(TabMilitary.tab));
		elements.items.add(
				() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET).func_77655_b("antibooletboots").setRegistryName("antibooletboots").func_77637_a(TabMilitary.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client after registration, once the holders are no longer null.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("military_workspace:antiboolethelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("military_workspace:antibooletbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("military_workspace:antibooletlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("military_workspace:antibooletboots", "inventory"));
	}
}
