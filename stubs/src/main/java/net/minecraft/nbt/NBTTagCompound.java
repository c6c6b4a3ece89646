// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.nbt;

/** Only named by InventoryPlayer.func_174925_a; stacks in this stand-in carry no NBT. */
public class NBTTagCompound {
}
