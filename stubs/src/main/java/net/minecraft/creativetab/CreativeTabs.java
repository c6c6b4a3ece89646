// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	private static final List<CreativeTabs> TABS = new ArrayList<>();
	private final String tabLabel;

	public CreativeTabs(String label) {
		this.tabLabel = label;
		TABS.add(this);
	}

	public static List<CreativeTabs> getTabs() {
		return Collections.unmodifiableList(TABS);
	}

	public String getTabLabel() {
		return tabLabel;
	}

	/** The lang key of the tab's name. */
	public String getTranslationKey() {
		return "itemGroup." + tabLabel;
	}

	public abstract ItemStack func_78016_d();
}
