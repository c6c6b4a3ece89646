// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	/** Registering a sound event also makes it known to SoundEvent.REGISTRY. */
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>() {
		@Override
		public void register(SoundEvent sound) {
			super.register(sound);
			SoundEvent.field_187505_a.putObject(sound.getRegistryName(), sound);
		}
	};
	/** A mod may use each network id once. */
	public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>() {
		@Override
		public void register(EntityEntry entry) {
			for (EntityEntry other : getValues())
				if (other.getNetworkId() == entry.getNetworkId() && other.getRegistryName().getNamespace().equals(entry.getRegistryName().getNamespace()))
					throw new IllegalArgumentException("Entity id " + entry.getNetworkId() + " of " + entry.getRegistryName() + " is already used by " + other.getRegistryName());
			super.register(entry);
		}
	};
}
