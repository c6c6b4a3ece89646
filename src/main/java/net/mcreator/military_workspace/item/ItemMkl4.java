/*
 * Defines a second ranged weapon and its own bullet entity, registered under entity id 53 with
 * mkl4 names. It fires the same ItemBoolet144 ammo through the same release handler. Holding use
 * plays the bow draw, and letting go fires on the server if ammo, creative mode or Infinity allows
 * it. The gun loses one durability per shot, plays the sniper sound, pays ammo and then calls
 * ProcedureSlow with the shooter. Compared with the first weapon, it has more durability, a faster
 * bullet, more damage and more knockback.
 */
package net.mcreator.military_workspace.item;

import java.util.HashMap;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.mcreator.military_workspace.creativetab.TabMiltaryworkspace;
import net.mcreator.military_workspace.procedure.ProcedureSlow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsMilitaryworkspace.ModElement.Tag
public class ItemMkl4 extends ElementsMilitaryworkspace.ModElement {
	@GameRegistry.ObjectHolder("military_workspace:mkl4")
	public static final Item item = null;
	/**
	 * The same 53 is repeated as a literal in the registration below.
	 */
	public static final int ENTITYID = 53;

	public ItemMkl4(ElementsMilitaryworkspace instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Clients within 64 blocks get position updates every tick, including velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybulletmkl4"), 53).name("entitybulletmkl4")
				.tracker(64, 1, true).build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 gets a model, the mkl4 inventory variant.
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:mkl4", "inventory"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// On the client, the bullet is drawn as ItemBuletback's item sprite.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager,
						new ItemStack(ItemBuletback.item, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			// The gun has 1000 durability, one point per shot.
			func_77656_e(1000);
			func_77664_n();
			func_77655_b("mkl4");
			setRegistryName("mkl4");
			field_77777_bU = 1;
			this.func_77637_a(TabMiltaryworkspace.tab);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			// Client worlds and non-player shooters return at once. The remaining use time is
			// ignored, so every release fires at full strength.
			if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
				return;
			EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
			int slotID = -1;
			// The first main-inventory slot matching ItemBoolet144 by item and metadata is kept;
			// -1 means there is no ammo.
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(ItemBoolet144.item, 1).func_77973_b()
						&& stack.func_77960_j() == new ItemStack(ItemBoolet144.item, 1).func_77960_j()) {
					slotID = i;
					break;
				}
			}
			// Outside creative, a gun without Infinity and with no ammo slot returns here without
			// wear, sound or bullet.
			if (!entity.field_71075_bZ.field_75098_d) {
				if (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) <= 0 && slotID == -1)
					return;
			}
			// Launch velocity is power times two, 19 here, with zero spread.
			float power = 9.5f;
			EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
			entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
					entity.func_70040_Z().field_72449_c, power * 2, 0);
			entityarrow.func_174810_b(true);
			entityarrow.func_70243_d(false);
			// Damage is about 6.4 and knockback 3, both above the first weapon's 5 and 2.
			entityarrow.func_70239_b(6.3999999999999995);
			entityarrow.func_70240_a(3);
			itemstack.func_77972_a(1, entity);
			// Truncation toward zero turns a coordinate of -0.5 into 0.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			// With power 9.5, pitch is 4.75 plus a random term in (0.667, 1], so about 5.42 to
			// 5.75.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation(("military_workspace:sniper"))),
					SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
			// In creative no ammo is charged, and only creative players can pick the bullet up.
			if (entity.field_71075_bZ.field_75098_d) {
				entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			} else {
				// Damageable ammo wears by one per shot, and when it breaks, one item is removed
				// and the damage is reset to 0. Otherwise one ammo item of any metadata is cleared
				// from the inventory.
				if (new ItemStack(ItemBoolet144.item, 1).func_77984_f()) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					if (stack.func_96631_a(1, field_77697_d, entity)) {
						stack.func_190918_g(1);
						stack.func_77964_b(0);
					}
				} else {
					entity.field_71071_by.func_174925_a(new ItemStack(ItemBoolet144.item, 1).func_77973_b(), -1, 1, null);
				}
			}
			if (!world.field_72995_K) {
				world.func_72838_d(entityarrow);
			}
			{
				// The shooter is passed to ProcedureSlow under "entity" once the bullet is in
				// flight.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureSlow.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Marking the hand active starts the draw, and letting go runs the release handler
			// above.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// The bow action gives the held-draw pose.
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The 72000-tick limit, an hour of game time, keeps the draw from running out before
			// release.
			return 72000;
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// Base hit handling, including tipped-arrow effects, completes before the stuck count
			// is lowered.
			super.func_184548_a(entity);
			// the bullet leaves no stuck arrow in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The inherited update sets inGround, so removal is checked afterwards, on the same
			// tick.
			super.func_70071_h_();
			// bullets vanish once they hit a block
			if (field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
