// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.world;

/** An enum in the game; Forge adds values to it through register. */
public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType(0, "overworld", WorldProviderSurface.class);
	private final int id;
	private final String name;
	private final Class<? extends WorldProvider> providerClass;

	private DimensionType(int id, String name, Class<? extends WorldProvider> providerClass) {
		this.id = id;
		this.name = name;
		this.providerClass = providerClass;
	}

	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		return new DimensionType(id, name, provider);
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public WorldProvider createDimension() {
		try {
			return providerClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create the provider of dimension " + name, e);
		}
	}
}
