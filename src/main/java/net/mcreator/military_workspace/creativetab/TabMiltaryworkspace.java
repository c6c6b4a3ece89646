package net.mcreator.military_workspace.creativetab;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.item.ItemAk47;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The tab of the guns, ammo, food and portal igniters. It exists once initElements has run, before any item is made.
 */
@ElementsMilitaryworkspace.ModElement.Tag
public class TabMiltaryworkspace extends ElementsMilitaryworkspace.ModElement {
	public static CreativeTabs tab;

	public TabMiltaryworkspace(ElementsMilitaryworkspace instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabmiltaryworkspace") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemAk47.item, 1);
			}
		};
	}
}
