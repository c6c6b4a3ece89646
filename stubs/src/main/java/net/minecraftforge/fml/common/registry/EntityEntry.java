// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	private final Class<? extends Entity> entityClass;
	private final String name;
	private final int networkId;
	private final String tracker;

	EntityEntry(Class<? extends Entity> entityClass, String name, int networkId, String tracker) {
		this.entityClass = entityClass;
		this.name = name;
		this.networkId = networkId;
		this.tracker = tracker;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}

	public String getName() {
		return name;
	}

	public int getNetworkId() {
		return networkId;
	}

	/** Range, update interval and velocity updates, as given to the builder. */
	public String getTracker() {
		return tracker;
	}
}
