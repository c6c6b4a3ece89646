/*
 * Registers four armor pieces, one each for the head, chest, legs and feet slots, all built on one
 * shared armor material created in initElements. Each piece's registry name matches one of the
 * ObjectHolder fields, which Forge fills after registration and registerModels then reads.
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
public class ItemEpicarmor extends ElementsMilitaryworkspace.ModElement {
	/**
	 * The four holders stay null until Forge fills them after registration, so registerModels must
	 * run after that point.
	 */
	@GameRegistry.ObjectHolder("military_workspace:epicarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("military_workspace:epicarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("military_workspace:epicarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("military_workspace:epicarmorboots")
	public static final Item boots = null;

	public ItemEpicarmor(ElementsMilitaryworkspace instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		// The arguments are the name, texture name, durability factor, per-slot reduction amounts,
		// enchantability, equip sound (null here) and toughness. In vanilla, a piece's durability
		// is this factor times a per-slot multiplier, so the helmet gets 97 * 11 = 1067. All four
		// reduction entries are 1024, so their slot order has no effect here.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("EPICARMOR", "military_workspace:dsgsfdgs", 97,
				new int[]{1024, 1024, 1024, 1024}, 30, null,
				4.7f);
		// All four suppliers capture the same armorMaterial instance. Each name passed to
		// setRegistryName must match its holder path above.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("epicarmorhelmet")
				.setRegistryName("epicarmorhelmet").func_77637_a(TabMilitary.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("epicarmorbody")
				.setRegistryName("epicarmorbody").func_77637_a(TabMilitary.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("epicarmorlegs")
				.setRegistryName("epicarmorlegs").func_77637_a(TabMilitary.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET).func_77655_b("epicarmorboots")
				.setRegistryName("epicarmorboots").func_77637_a(TabMilitary.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("military_workspace:epicarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("military_workspace:epicarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("military_workspace:epicarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("military_workspace:epicarmorboots", "inventory"));
	}
}
