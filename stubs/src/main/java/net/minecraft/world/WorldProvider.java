// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.world;

public abstract class WorldProvider {
	public abstract DimensionType func_186058_p();

	public int getDimension() {
		return func_186058_p().getId();
	}
}
