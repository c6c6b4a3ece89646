/*
 * Registers a simple item, "bulletdast", in TabMiltaryworkspace, stackable to 64. Its overrides
 * all return constants, so every stack behaves the same.
 */
package net.mcreator.military_workspace.item;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.creativetab.TabMiltaryworkspace;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsMilitaryworkspace.ModElement.Tag
public class ItemBulletdast extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this after the item is registered under "bulletdast"; the field reads null
	 * before that.
	 */
	@GameRegistry.ObjectHolder("military_workspace:bulletdast")
	public static final Item item = null;

	public ItemBulletdast(ElementsMilitaryworkspace instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// The supplier constructs the item only when the elements list is processed.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("military_workspace:bulletdast", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("bulletdast");
			setRegistryName("bulletdast");
			func_77637_a(TabMiltaryworkspace.tab);
		}

		@Override
		public int func_77619_b() {
			// Returns 0 for every stack, like the overrides below it that also ignore their
			// arguments.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, IBlockState state) {
			return 1F;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
	}
}
