/*
 * Registers a stackable food item and its inventory model. Eating it restores 3 hunger with a 0.3
 * saturation modifier and takes only 10 ticks.
 */
package net.mcreator.military_workspace.item;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.creativetab.TabMiltaryworkspace;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsMilitaryworkspace.ModElement.Tag
public class ItemHotbullet extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this after registration; it is null before then, and registerModels relies on
	 * it.
	 */
	@GameRegistry.ObjectHolder("military_workspace:hotbullet")
	public static final Item item = null;
	public ItemHotbullet(ElementsMilitaryworkspace instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The supplier defers creating the food item until the shared element list builds it.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:hotbullet", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Passing false means wolves do not treat this as their meat.
			super(3, 0.3f, false);
			func_77655_b("hotbullet");
			setRegistryName("hotbullet");
			func_77637_a(TabMiltaryworkspace.tab);
			// Up to 64 fit in one stack.
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// 10 ticks is half a second at 20 ticks per second, so it is quick to eat.
			return 10;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// This plays the eating animation and sound while in use.
			return EnumAction.EAT;
		}
	}
}
