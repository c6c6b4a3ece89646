/*
 * Registers a single-shot rifle item and the bullet entity it fires, and on the client binds the
 * item's inventory model and draws the bullet as a sprite. While the player holds use, onUsingTick
 * runs on the server: it looks for ItemBullet30 ammo, launches an EntityArrowCustom along the look
 * direction, plays a sound, spends ammo and durability, then ends the use. The bullet removes
 * itself once it lands in a block and leaves no stuck arrow in a target.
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
public class ItemAk47_Level4 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this holder after registration with the item named ak47_level4, the name
	 * RangedItem sets; until then it is null, so registerModels must run after item registration.
	 */
	@GameRegistry.ObjectHolder("military_workspace:ak47_level4")
	public static final Item item = null;
	public static final int ENTITYID = 28;
	public ItemAk47_Level4(ElementsMilitaryworkspace instance) {
		super(instance, 161);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Clients within 64 blocks track the bullet, with updates every tick that include
		// velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybulletak47_level4"), ENTITYID).name("entitybulletak47_level4")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("military_workspace:ak47_level4", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderSnowball(renderManager, new ItemStack(ItemBuletback.item, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			// Stack size 1 and 1500 durability; each shot costs one point, so a new gun fires
			// about 1500 times before breaking.
			this.field_77777_bU = 1;
			this.func_77656_e(1500);
			this.func_77664_n();
			func_77655_b("ak47_level4");
			setRegistryName("ak47_level4");
			func_77637_a(TabMiltaryworkspace.tab);
		}

		/**
		 * The BOW action and a 72000-tick duration let the player hold use like a bow, and each
		 * held tick reaches onUsingTick.
		 */
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
			World world = player.field_70170_p;
			// Only the server fires, and only for a real player.
			if (!world.field_72995_K && player instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) player;
				// Casting truncates toward zero, so -3.7 becomes -3 rather than block -4; these
				// values only place the sound.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				int slotID = -1;
				// Finds the first main-inventory slot holding ItemBullet30 with matching metadata;
				// slotID stays -1 when there is none.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack itemstack = entity.field_71071_by.field_70462_a.get(i);
					if (itemstack != null && itemstack.func_77973_b() == (new ItemStack(ItemBullet30.item, 1)).func_77973_b()
							&& itemstack.func_77960_j() == (new ItemStack(ItemBullet30.item, 1)).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Fires in creative mode, with Infinity on the gun, or when ammo was found;
				// otherwise nothing fires but the use still ends below.
				if ((entity.field_71075_bZ.field_75098_d)
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0) || (slotID != -1)) {
					float power = 4.0f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The speed is power * 2, so 8 here, with 0 spread.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					// Silent, non-critical bullet with base damage 4 and knockback 2; the arrow
					// base multiplies damage by speed on a hit, so a hit at the launch speed of 8
					// does ceil(8 * 4) = 32.
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(4);
					entityarrow.func_70240_a(2);
					stack.func_77972_a(1, entity);
					// The pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). Here that is about
					// 2.67 to 3.0.
					world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("military_workspace:rifle#2")), SoundCategory.NEUTRAL, 1, 1f / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Creative players spend no ammo.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Damageable ammo loses a point in the found slot, and a breaking one
						// shrinks the stack by one and resets the rest to full; other ammo has one
						// item of any metadata removed. Ammo is taken this way even with Infinity,
						// when some is carried.
						if ((new ItemStack(ItemBullet30.item, 1)).func_77984_f()) {
							ItemStack stackToDamage = entity.field_71071_by.func_70301_a(slotID);

							if (stackToDamage.func_96631_a(1, field_77697_d, entity)) {
								stackToDamage.func_190918_g(1);
								stackToDamage.func_77964_b(0);
							}

						} else {
							entity.field_71071_by.func_174925_a(new ItemStack(ItemBullet30.item, 1).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);
					{
						// Hands the shooter to ProcedureSlow under the key entity after each shot.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureSlow.executeProcedure($_dependencies);
					}
				}
				// Ends the use on this first server tick, so each use fires at most one bullet.
				entity.func_184597_cx();
			}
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

		/**
		 * After the base hit handling, lowers the target's stuck-arrow count by one to offset the
		 * arrow a hit adds, so none stays visible.
		 */
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * A bullet stuck in a block is removed at once instead of lying there.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
