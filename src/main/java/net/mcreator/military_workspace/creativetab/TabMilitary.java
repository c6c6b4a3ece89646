/*
 * Builds the tabmilitary creative tab during initElements and keeps it in a static field for other
 * elements to use.
 */
package net.mcreator.military_workspace.creativetab;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.item.ItemAntiboolet;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The tab of the armour sets.
 */
@ElementsMilitaryworkspace.ModElement.Tag
public class TabMilitary extends ElementsMilitaryworkspace.ModElement {
	public static CreativeTabs tab;

	public TabMilitary(ElementsMilitaryworkspace instance) {
		// Sort id 2 places it right after TabMiltaryworkspace at 1.
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabmilitary") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// ItemAntiboolet.body is read only when this method is called, not when the tab is
				// built, so it need not exist yet during initElements.
				return new ItemStack(ItemAntiboolet.body, 1);
			}
		};
	}
}
