/*
 * Registers one plain item named shot, placed in TabMiltaryworkspace's tab, and binds its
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
 * The sprite that shotgun bullets are drawn as.
 */
@ElementsMilitaryworkspace.ModElement.Tag
public class ItemShot extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this once military_workspace:shot is registered; it stays null before that or if
	 * the registry name differs.
	 */
	@GameRegistry.ObjectHolder("military_workspace:shot")
	public static final Item item = null;

	public ItemShot(ElementsMilitaryworkspace instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// Nothing is built here. Militaryworkspace.registerItems calls the lambda later, when
		// TabMiltaryworkspace.tab is already set.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("military_workspace:shot", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("shot");
			// The registry name, the ObjectHolder path and the model path must all read shot.
			setRegistryName("shot");
			func_77637_a(TabMiltaryworkspace.tab);
		}
	}
}
