/*
 * Tool with 64 uses. Used on a block face, it targets the neighbouring position and checks that
 * the player may edit there. If that spot is air, it asks WorldNormalworld.portal to spawn a
 * portal there, then spends one durability.
 */
package net.mcreator.military_workspace.item;

import net.mcreator.military_workspace.creativetab.TabMiltaryworkspace;
import net.mcreator.military_workspace.world.WorldNormalworld;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNormalworld extends Item {
	@GameRegistry.ObjectHolder("military_workspace:normalworld")
	public static final Item item = null;

	public ItemNormalworld() {
		this.field_77777_bU = 1;
		this.func_77656_e(64);
		this.func_77637_a(TabMiltaryworkspace.tab);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ) {
		// Clicking the top of a block at y = 10 targets y = 11.
		pos = pos.func_177972_a(facing);
		ItemStack itemstack = entity.func_184586_b(hand);
		if (!entity.func_175151_a(pos, facing, itemstack))
			return EnumActionResult.FAIL;
		// A non-air target spawns nothing but still costs durability; only a failed edit check
		// leaves the item unworn.
		if (world.func_175623_d(pos))
			WorldNormalworld.portal.portalSpawn(world, pos);
		itemstack.func_77972_a(1, entity);
		return EnumActionResult.SUCCESS;
	}
}
