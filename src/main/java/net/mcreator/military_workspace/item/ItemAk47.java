/*
 * Registers a gun item, the projectile it fires, the projectile's renderer and the item's
 * inventory model. While the item is in use, onUsingTick runs on the server and looks for
 * ItemBullet30 ammo in the player's main inventory. When firing is allowed, it aims and spawns an
 * EntityArrowCustom, wears the gun, plays a sound, takes ammo and runs ProcedureSlow. The
 * projectile removes itself once its field_70254_i flag is set.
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
public class ItemAk47 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this final null field by reflection once the item built in initElements is
	 * registered, so registerModels depends on registration having run first.
	 */
	@GameRegistry.ObjectHolder("military_workspace:ak47")
	public static final Item item = null;

	/**
	 * Used as the numeric id next to the "entitybulletak47" name in the entity registration.
	 */
	public static final int ENTITYID = 2;

	public ItemAk47(ElementsMilitaryworkspace instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// Each entry is a lambda, so the item and the entity entry are only built when it is
		// called.
		elements.items.add(() -> new RangedItem());
		// The tracker arguments give a range of 64, an update every tick, and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
						.id(new ResourceLocation("military_workspace", "entitybulletak47"), ENTITYID)
						.name("entitybulletak47").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:ak47", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: the projectile is drawn as a sprite of the ItemBuletback item through
		// RenderSnowball.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball(renderManager,
				new ItemStack(ItemBuletback.item, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			// 300 here, against 750 and 1100 in the higher tiers.
			func_77656_e(300);
			func_77664_n();
			func_77655_b("ak47");
			setRegistryName("ak47");
			field_77777_bU = 1;
			func_77637_a(TabMiltaryworkspace.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The same fixed 72000 is returned for every stack, the length the vanilla bow uses.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Returns SUCCESS with the stack in that hand; the shooting itself happens in
			// onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * Called each tick while the item is in use; count is not read, and client-side or
		 * non-player users fail the first check and do nothing.
		 */
		public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
			World world = player.field_70170_p;
			if (!world.field_72995_K && player instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) player;
				int slotID = -1;
				// slotID ends as the first main-inventory slot whose stack has the same item and
				// metadata as a new ItemBullet30 stack, or stays -1.
				for (int index = 0; index < entity.field_71071_by.field_70462_a.size(); index++) {
					if (entity.field_71071_by.field_70462_a.get(index) != null) {
						ItemStack itemstack = entity.field_71071_by.field_70462_a.get(index);
						if ((itemstack.func_77973_b() == (new ItemStack(ItemBullet30.item, 1)).func_77973_b())
								&& (itemstack
										.func_77960_j() == (new ItemStack(ItemBullet30.item, 1))
												.func_77960_j())) {
							slotID = index;
							break;
						}
					}
				}
				// The field_75098_d capability or the enchantment at level above 0 lets the gun
				// fire without ammo being found.
				if ((entity.field_71075_bZ.field_75098_d)
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0) || (slotID != -1)) {
					// 2.5 * 2.0 gives 5.0 as the fourth argument, with 0.0 as the fifth.
					float power = 2.5f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0f, 0.0f);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(2.4);
					entityarrow.func_70240_a(0);
					stack.func_77972_a(1, entity);
					// The casts truncate toward zero, so x = -3.7 becomes -3.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1): for power 2.5 it
					// runs from about 1.92 (r near 1) to 2.25 (r = 0).
					world.func_184148_a(null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace:rifle#2")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1.0f) + (power / 2));
					// Creative shots take no ammo.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Damageable ammo takes one point, and only when that call returns true is
						// the stack shrunk by one and its damage reset to 0; otherwise one
						// matching item is cleared, -1 matching any metadata.
						if ((new ItemStack(ItemBullet30.item, 1)).func_77984_f()) {
							ItemStack itemstack = entity.field_71071_by.func_70301_a(slotID);
							if (itemstack.func_96631_a(1, field_77697_d, entity)) {
								itemstack.func_190918_g(1);
								itemstack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a((new ItemStack(ItemBullet30.item, 1)).func_77973_b(), -1, 1,
									null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The shooter goes in under the key "entity", once per shot.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureSlow.executeProcedure($_dependencies);
					}
				}
				// Reached on every server tick for a player, whether a shot fired or not.
				entity.func_184597_cx();
			}
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The World-only constructor is the one entity registration needs to create the projectile
		 * from a world alone.
		 */
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// The base hit handling runs before the target's func_85035_bI count is lowered by
			// one.
			super.func_184548_a(entity);
			// bullets do not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The base update runs first, so the flag is read after this tick's movement.
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
