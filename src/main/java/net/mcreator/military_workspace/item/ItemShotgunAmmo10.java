/*
 * Registers one plain item named shotgunammo10, placed in TabMiltaryworkspace's tab, and binds its
 * inventory model on the client.
 */
package net.mcreator.military_workspace.item;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.creativetab.TabMiltaryworkspace;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Ammo of the shotguns; each shot uses one.
 */
@ElementsMilitaryworkspace.ModElement.Tag
public class ItemShotgunAmmo10 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this once military_workspace:shotgunammo10 is registered. It stays null before
	 * that, or if the names below drift apart.
	 */
	@GameRegistry.ObjectHolder("military_workspace:shotgunammo10")
	public static final Item item = null;

	public ItemShotgunAmmo10(ElementsMilitaryworkspace instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Construction waits for Militaryworkspace.registerItems, after every element's
		// initElements, so TabMiltaryworkspace.tab exists when the constructor reads it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("military_workspace:shotgunammo10", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("shotgunammo10");
			// Must equal the ObjectHolder string and the model location; all three are spelled
			// shotgunammo10.
			setRegistryName("shotgunammo10");
			func_77637_a(TabMiltaryworkspace.tab);
		}
	}
}
