package net.mcreator.military_workspace;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The mod, loaded once for all tests by the stand-in Loader as the host loads it; and a player in a new world. */
final class LoadedMod {
	private static boolean loaded;

	static synchronized void load() throws Exception {
		if (!loaded)
			Loader.instance().load(Militaryworkspace.class);
		loaded = true;
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("military_workspace", name));
	}

	/** A survival player facing +z at the origin of a new overworld, holding the stack in the main hand. */
	static EntityPlayerMP player(ItemStack held) throws Exception {
		load();
		World world = new World(new WorldProviderSurface());
		EntityPlayerMP player = new EntityPlayerMP(world);
		world.func_72838_d(player);
		player.field_71071_by.field_70462_a.set(0, held);
		return player;
	}
}
