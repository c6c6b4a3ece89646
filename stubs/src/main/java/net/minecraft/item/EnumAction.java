// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT, BOW
}
