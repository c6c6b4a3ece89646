/*
 * Checks what loading the mod leaves behind in the host registries. It confirms that nothing is
 * reported missing, then checks the count and order of the mod elements, the item, block and
 * entity counts, item models, dimension ids, gun sounds and bullet renderers. Every test reads the
 * state produced by the single LoadedMod.load call.
 */
package net.mcreator.military_workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.military_workspace.item.ItemBuletback;
import net.mcreator.military_workspace.item.ItemShot;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class ModLoadTest {
	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	@Test
	void loadFindsNoHolderOrResourceMissing() {
		// Unfilled @ObjectHolder fields and missing names, models, textures and sounds all land here.
		assertEquals(new HashSet<>(), Loader.instance().getMissing());
	}

	@Test
	void loadMakesEveryElementInSortOrderAndRegistersItsParts() {
		assertNotNull(Militaryworkspace.instance);
		// The 49 elements must come out in non-decreasing sortid order; equal ids are allowed,
		// hence the <= comparison.
		assertEquals(49, Militaryworkspace.instance.elements.elements.size());
		for (int i = 1; i < 49; i++)
			assertTrue(Militaryworkspace.instance.elements.elements.get(i - 1).sortid <= Militaryworkspace.instance.elements.elements.get(i).sortid);
		// Items are counted separately from elements, since the two totals differ (51 against 49).
		assertEquals(51, ForgeRegistries.ITEMS.getValues().size());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertNotNull(ModelLoader.getModel(item, 0), item.getRegistryName() + " has no model");
		assertEquals(2, ForgeRegistries.BLOCKS.getValues().size());
		// Dimension 0 must be present together with 2 and 3, the ids that PortalTest travels to.
		assertTrue(DimensionManager.getDimensions().keySet().containsAll(java.util.Arrays.asList(0, 2, 3)));
		// These are the six sound paths that the rows of GunsTest use.
		for (String sound : new String[]{"rifle", "rifle#2", "rifle#3", "sniper", "sniper#2", "revolver"})
			assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace:" + sound)), sound);
	}

	@Test
	void everyBulletHasItsOwnIdAndIsDrawnAsItsSprite() {
		// 29 entries with 29 distinct network ids means no two entity types share an id. The 29
		// matches the number of guns listed in GunsTest.
		Set<Integer> ids = ForgeRegistries.ENTITIES.getValues().stream().map(EntityEntry::getNetworkId).collect(Collectors.toSet());
		assertEquals(29, ForgeRegistries.ENTITIES.getValues().size());
		assertEquals(29, ids.size());
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues()) {
			String gun = entry.getEntityClass().getName();
			// The cast fails if any bullet gets a renderer that is not a RenderSnowball.
			RenderSnowball<?> render = (RenderSnowball<?>) Loader.instance().getRenderers().get(entry.getEntityClass());
			// The Sh2, Sh3 and Shotgun bullets are drawn with the ItemShot sprite, and the other
			// 26 with ItemBuletback.
			boolean shotgun = gun.matches(".*\\.Item(Sh2|Sh3|Shotgun)\\$EntityArrowCustom");
			assertSame(shotgun ? ItemShot.item : ItemBuletback.item, render.item, gun);
		}
	}
}
