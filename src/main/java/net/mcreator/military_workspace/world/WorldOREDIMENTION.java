/*
 * Registers dimension 3 and adds two suppliers: the portal block and the ItemOREDIMENTION item.
 * portalSpawn searches from a position for an opening, checks it with isFrame and fills it with
 * this block. Touching a portal block moves an entity between dimension 0 and this one. dtype is
 * set only in preInit, after all initElements, and WorldProviderMod reads it back.
 */
package net.mcreator.military_workspace.world;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.item.ItemOREDIMENTION;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The oredimention dimension, its portal block and its igniter (ItemOREDIMENTION). An obsidian frame lit by the igniter fills with
 * portal blocks; an entity in one goes to this dimension, and from this dimension back to the overworld.
 */
@ElementsMilitaryworkspace.ModElement.Tag
public class WorldOREDIMENTION extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Used both to register the dimension and, in the portal, to choose the direction of travel.
	 */
	public static final int DIMID = 3;
	public static DimensionType dtype;
	@GameRegistry.ObjectHolder("military_workspace:oredimention_portal")
	public static final BlockCustomPortal portal = null;

	public WorldOREDIMENTION(ElementsMilitaryworkspace instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal().func_149663_c("oredimention_portal").setRegistryName("oredimention_portal"));
		elements.items.add(() -> new ItemOREDIMENTION().func_77655_b("oredimention").setRegistryName("oredimention"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// WorldProviderMod is passed as a class, not an instance, so the game builds it through
		// its implicit no-arg constructor.
		dtype = DimensionType.register("oredimention", "_oredimention", DIMID, WorldProviderMod.class, true);
		DimensionManager.registerDimension(DIMID, dtype);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(ItemOREDIMENTION.item, 0, new ModelResourceLocation("military_workspace:oredimention", "inventory"));
	}

	public static class WorldProviderMod extends WorldProvider {
		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.PORTAL);
		}

		/**
		 * Lights the upright obsidian frame around an air block, along X or Z: its interior, 2 to 21 wide and 3 to 21 tall,
		 * must be all air. Where no closed frame stands nothing is placed.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			for (EnumFacing axis : new EnumFacing[]{EnumFacing.EAST, EnumFacing.SOUTH}) {
				BlockPos corner = pos;
				// Walks down while the block below is air, at most 21 steps, to reach the bottom
				// row of the opening. If it still stands over air after 21 steps, isFrame later
				// finds air where the bottom frame should be and rejects the opening.
				for (int i = 0; i < 21 && world.func_175623_d(corner.func_177977_b()); i++)
					corner = corner.func_177977_b();
				// Then walks back against the axis to the first column, which gives the lower
				// corner of the opening.
				for (int i = 0; i < 21 && world.func_175623_d(corner.func_177967_a(axis, -1)); i++)
					corner = corner.func_177967_a(axis, -1);
				int width = 0, height = 0;
				// Counts stop at 22 at most; a count of 22 means the opening runs past the limit
				// and fails the check below.
				while (width <= 21 && world.func_175623_d(corner.func_177967_a(axis, width)))
					width++;
				// Height is measured only in the corner column; isFrame checks the rest of the
				// opening.
				while (height <= 21 && world.func_175623_d(corner.func_177967_a(EnumFacing.UP, height)))
					height++;
				// Example: a 2-wide, 3-tall opening gives width 2 and height 3. It passes, and its
				// 6 cells are filled.
				if (width >= 2 && width <= 21 && height >= 3 && height <= 21 && isFrame(world, corner, axis, width, height)) {
					for (int w = 0; w < width; w++)
						for (int h = 0; h < height; h++)
							world.func_175656_a(corner.func_177967_a(axis, w).func_177967_a(EnumFacing.UP, h), func_176223_P());
					// Returning here means that when both axes fit, only the EAST (X-axis) frame
					// is lit.
					return;
				}
			}
		}

		/** Obsidian all round the interior (the corners may be anything), and air inside. */
		private static boolean isFrame(World world, BlockPos corner, EnumFacing axis, int width, int height) {
			for (int w = -1; w <= width; w++)
				for (int h = -1; h <= height; h++) {
					// side marks the columns just outside the opening; end marks the rows just
					// below and above it.
					boolean side = w == -1 || w == width, end = h == -1 || h == height;
					BlockPos at = corner.func_177967_a(axis, w).func_177967_a(EnumFacing.UP, h);
					if (side && end)
						continue;
					// For width 2 and height 3 the loops visit 20 cells and skip 4 corners. That
					// leaves 10 frame cells that must be Blocks.field_150343_Z and 6 inner cells;
					// the first mismatch returns false.
					if (side || end ? world.func_180495_p(at).func_177230_c() != Blocks.field_150343_Z : !world.func_175623_d(at))
						return false;
				}
			return true;
		}

		@Override
		public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
			// Acts only when world.field_72995_K is false. An entity whose field_71093_bK is 3
			// goes to 0, and any other goes to 3, so one touching this portal in dimension 2 lands
			// here, not in 0.
			if (!world.field_72995_K)
				entity.func_184204_a(entity.field_71093_bK == DIMID ? 0 : DIMID);
		}
	}
}
