// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material(false);
	public static final Material ROCK = new Material(true);
	public static final Material PORTAL = new Material(false);
	private final boolean blocksMovement;

	private Material(boolean blocksMovement) {
		this.blocksMovement = blocksMovement;
	}

	public boolean blocksMovement() {
		return blocksMovement;
	}
}
