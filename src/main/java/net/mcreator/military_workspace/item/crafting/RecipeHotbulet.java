/*
 * Adds a furnace recipe, registered during Forge initialization, that smelts one ItemBoolet55 into
 * one ItemHotbullet.
 */
package net.mcreator.military_workspace.item.crafting;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.item.ItemBoolet55;
import net.mcreator.military_workspace.item.ItemHotbullet;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsMilitaryworkspace.ModElement.Tag
public class RecipeHotbulet extends ElementsMilitaryworkspace.ModElement {
	public RecipeHotbulet(ElementsMilitaryworkspace instance) {
		super(instance, 27);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The final argument is the smelting experience, so this recipe grants none; both item
		// fields are read here, during init, rather than in the constructor.
		GameRegistry.addSmelting(new ItemStack(ItemBoolet55.item, 1), new ItemStack(ItemHotbullet.item, 1), 0F);
	}
}
