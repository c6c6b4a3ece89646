/*
 * Lights portal frames with the two igniter items and follows an entity through them and back.
 * frame builds a ring of blocks, igniterIn places a new player holding an igniter into a chosen
 * world, and use calls the item's func_180614_a on a clicked block from above. The overworld from
 * DimensionManager.getWorld(0) and the dimension worlds are shared by all tests, so each test
 * builds at its own x range to keep frames from touching.
 */
package net.mcreator.military_workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.military_workspace.world.WorldNormalworld;
import net.mcreator.military_workspace.world.WorldOREDIMENTION;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/** The two igniters, each at its own x in the overworld: a frame 2 wide and 3 tall along X at z 5. */
class PortalTest {
	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * LoadedMod.player makes the player in a fresh world. It is removed from that world and added
	 * to the given one, so only one world lists it.
	 */
	private static EntityPlayerMP igniterIn(World world, String igniter) throws Exception {
		EntityPlayerMP player = LoadedMod.player(new ItemStack(LoadedMod.item(igniter), 1));
		player.field_70170_p.func_72900_e(player);
		world.func_72838_d(player);
		return player;
	}

	private static EnumActionResult use(EntityPlayerMP player, BlockPos clicked) {
		return player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, player.field_70170_p, clicked, EnumHand.MAIN_HAND,
				EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	/**
	 * The default frame runs along X, with its interior spanning x and x + 1.
	 */
	private static void frame(World world, int x) {
		frame(world, x, EnumFacing.EAST);
	}

	/** Obsidian round an interior 2 wide and 3 tall whose bottom corner is at (x, 1, 5). */
	private static void frame(World world, int x, EnumFacing axis) {
		// i runs from -1 to 2 along the axis and y from 0 to 4. Only the border cells (i equal to
		// -1 or 2, or y equal to 0 or 4) get blocks, which gives 20 − 6 = 14 blocks around a 2 × 3
		// interior where i is 0 to 1 and y is 1 to 3.
		for (int i = -1; i <= 2; i++)
			for (int y = 0; y <= 4; y++)
				if (i == -1 || i == 2 || y == 0 || y == 4)
					world.func_175656_a(new BlockPos(x, y, 5).func_177967_a(axis, i), Blocks.field_150343_Z.func_176223_P());
	}

	/**
	 * The columns are: igniter registry name, the x of this test's frame, and the id of the
	 * dimension it must lead to.
	 */
	@ParameterizedTest
	@CsvSource({"normalworld, 100, 2", "oredimention, 200, 3"})
	void anIgniterLightsAClosedFrameAndThePortalLeadsToItsDimensionAndBack(String igniter, int x, int dimension) throws Exception {
		Block portal = dimension == WorldNormalworld.DIMID ? WorldNormalworld.portal : WorldOREDIMENTION.portal;
		World overworld = DimensionManager.getWorld(0);
		EntityPlayerMP player = igniterIn(overworld, igniter);
		frame(overworld, x);
		// The click lands on the frame's bottom edge at (x, 0, 5). All six interior cells must
		// then hold the portal block, and the igniter's value must rise to 1.
		assertEquals(EnumActionResult.SUCCESS, use(player, new BlockPos(x, 0, 5)));
		for (int i = 0; i < 2; i++)
			for (int y = 1; y <= 3; y++)
				assertSame(portal, overworld.func_180495_p(new BlockPos(x + i, y, 5)).func_177230_c());
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_77960_j());

		EntityLivingBase traveller = new EntityLivingBase(overworld) {
		};
		// This spot is inside the interior's bottom cell at x, and one overworld tick must carry
		// the traveller into the dimension.
		traveller.setPosition(x + 0.5, 1, 5.5);
		overworld.func_72838_d(traveller);
		overworld.tick();
		World there = DimensionManager.getWorld(dimension);
		assertEquals(dimension, traveller.field_71093_bK);
		assertTrue(there.loadedEntityList.contains(traveller));

		// A frame at the same x in the other world is lit by a new player there. One tick of that
		// world must bring the traveller back to dimension 0 and to the same overworld instance.
		frame(there, x);
		assertEquals(EnumActionResult.SUCCESS, use(igniterIn(there, igniter), new BlockPos(x, 0, 5)));
		there.tick();
		assertEquals(0, traveller.field_71093_bK);
		assertSame(overworld, traveller.field_70170_p);
	}

	@ParameterizedTest
	@CsvSource({"normalworld, 700", "oredimention, 800"})
	void aFrameAlongZIsLitButAnOpenFrameIsNot(String igniter, int x) throws Exception {
		Block portal = igniter.equals("normalworld") ? WorldNormalworld.portal : WorldOREDIMENTION.portal;
		World overworld = DimensionManager.getWorld(0);
		EntityPlayerMP player = igniterIn(overworld, igniter);
		// Along SOUTH, i shifts z, so the interior spans z 5 to 6 at a fixed x. The click at z 6
		// is on the bottom edge, and the checks cover opposite interior corners.
		frame(overworld, x, EnumFacing.SOUTH);
		use(player, new BlockPos(x, 0, 6));
		assertSame(portal, overworld.func_180495_p(new BlockPos(x, 1, 5)).func_177230_c());
		assertSame(portal, overworld.func_180495_p(new BlockPos(x, 3, 6)).func_177230_c());
		frame(overworld, x + 50);
		// This removes the right-hand side block (i = 2) at mid height, which leaves a gap, so
		// lighting must place nothing.
		overworld.func_175656_a(new BlockPos(x + 52, 2, 5), Blocks.field_150350_a.func_176223_P());
		use(player, new BlockPos(x + 50, 0, 5));
		assertTrue(overworld.func_175623_d(new BlockPos(x + 50, 1, 5)));
	}

	@ParameterizedTest
	@CsvSource({"normalworld, 300", "oredimention, 400"})
	void whereNoFrameStandsNothingIsPlacedButAUseIsTaken(String igniter, int x) throws Exception {
		World overworld = DimensionManager.getWorld(0);
		EntityPlayerMP player = igniterIn(overworld, igniter);
		// With no frame the use still returns SUCCESS and the igniter's value still rises to 1,
		// although only air stays at (x, 1, 5).
		assertEquals(EnumActionResult.SUCCESS, use(player, new BlockPos(x, 0, 5)));
		assertTrue(overworld.func_175623_d(new BlockPos(x, 1, 5)));
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_77960_j());
	}

	@ParameterizedTest
	@CsvSource({"normalworld, 500", "oredimention, 600"})
	void aPlayerWhoMayNotEditFailsAtNoCost(String igniter, int x) throws Exception {
		World overworld = DimensionManager.getWorld(0);
		EntityPlayerMP player = igniterIn(overworld, igniter);
		player.field_71075_bZ.allowEdit = false;
		frame(overworld, x);
		// With allowEdit false the use must return FAIL, place nothing and leave the igniter's
		// value at 0.
		assertEquals(EnumActionResult.FAIL, use(player, new BlockPos(x, 0, 5)));
		assertTrue(overworld.func_175623_d(new BlockPos(x, 1, 5)));
		assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_77960_j());
	}
}
