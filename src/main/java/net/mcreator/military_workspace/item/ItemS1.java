/*
 * Registers a weapon item and its projectile entity, plus a client model and a renderer that draws
 * the projectile as the ItemBuletback item. Firing happens in onUsingTick, so a shot can be fired
 * on any server tick while the item is in use, not only when use ends. Each attempt looks for
 * ItemAmmo60 in the main inventory and fires only if that search or one of two other conditions
 * passes. A shot launches an EntityArrowCustom along the look vector, plays the sniper#2 sound,
 * settles ammo, runs ProcedureSlow and calls func_184597_cx, which the failure path calls as well.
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

/**
 * Element for the s1 item and its projectile. The object holder name must match the registry name
 * set in RangedItem, or item is never filled.
 */
@ElementsMilitaryworkspace.ModElement.Tag public class ItemS1 extends ElementsMilitaryworkspace.ModElement{@GameRegistry.ObjectHolder("military_workspace:s1")
public static final Item item = null;
	/**
	 * Handed to the entity builder with the registry name; each entity entry in the mod needs its
	 * own number, and the rvsl weapons use 58 and 59.
	 */
	public static final int ENTITYID = 35;
	public ItemS1(ElementsMilitaryworkspace instance) {
		super(instance, 171);
	 
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Through Forge, the tracker values give a 64-block range, per-tick updates and velocity
		// syncing.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybullets1"), ENTITYID).name("entitybullets1")
				.tracker(64, 1, true).build());
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Depends on the object holder having filled item before models are registered.
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:s1", "inventory"));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The ItemBuletback item is read inside the factory, so each renderer creation looks it up
		// afresh.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderSnowball(renderManager, new ItemStack(ItemBuletback.item, 1).func_77973_b(),
					Minecraft.func_71410_x().func_175599_af());
		});
	}
	static public class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(100);
			func_77664_n();
			func_77655_b("s1");
			// Forge adds the active mod's domain, giving military_workspace:s1, which the object
			// holder resolves.
			setRegistryName("s1");
			field_77777_bU = 1;
	 
			func_77637_a(TabMiltaryworkspace.tab);
		}

		/**
		 * The world comes from the entity because this callback receives none, and count is not
		 * read.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Only when this flag is false does the tick go on; otherwise nothing happens on this
			// tick.
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// -1 marks no ammo; otherwise it holds the first index matching a fresh ItemAmmo60
				// stack on item and func_77960_j, so ammo in slots 0 and 7 gives 0.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemAmmo60.item, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemAmmo60.item, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Any of the field_75098_d flag, a level above 0 of field_185312_x on the weapon,
				// or a found slot lets the shot go ahead.
				if (!(entity.field_71075_bZ.field_75098_d
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1))) {
					// The failure path makes the same call as the end of a shot before returning,
					// without damaging the weapon.
					entity.func_184597_cx();
					return;
				}
				// Doubled to 7.0 for the launch call and halved to 1.75 for the pitch.
				float power = 3.5f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				// Per-shot constants for this weapon, lower than the 3.5 and 2 used by ItemRvsl3.
				entityarrow.func_70239_b(3.0);
				entityarrow.func_70240_a(1);
				itemstack.func_77972_a(1, entity);
				// Casting truncates toward zero, so y = 64.8 becomes 64.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// nextFloat is in [0, 1), so the first term lies in (0.667, 1]; adding 1.75 gives
				// a pitch of roughly 2.42 to 2.75.
				world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("military_workspace:sniper#2")), SoundCategory.NEUTRAL, 1F,
						1F / (field_77697_d.nextFloat() * 0.5F + 1F) + (power / 2));
				// One branch runs: field_75098_d takes no ammo and only sets pickup status, the
				// func_77984_f case works on the stack at slotID, and the rest call func_174925_a
				// with the ammo item, -1, 1 and null.
				if (entity.field_71075_bZ.field_75098_d) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else if (new ItemStack(ItemAmmo60.item, 1).func_77984_f()) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					// A true result removes one and resets func_77964_b to 0; a false one leaves
					// the stack as it was.
					if (stack.func_96631_a(1, field_77697_d, entity)) {
						stack.func_190918_g(1);
						stack.func_77964_b(0);
					}
				} else {
					entity.field_71071_by
							.func_174925_a(new ItemStack(ItemAmmo60.item, 1).func_77973_b(), -1, 1, null);
				}
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);
				{
					// The procedure's only input is the shooter, keyed "entity", supplied after
					// the spawn step.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureSlow.executeProcedure($_dependencies);
				}
				// The last step of every shot, the same call the failure path makes.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A fixed value for every stack; the tick handler ignores count, so shots do not
			// depend on how long use has lasted.
			return 72000;
		}
	}
	/**
	 * The registry builds instances through the World-only constructor; firing uses the shooter
	 * constructor.
	 */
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
			super.func_184548_a(entity);
			// After the parent's hit handling, the target's func_85035_bI count is lowered by one,
			// e.g. 4 becomes 3.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Read after the parent tick, so any change the parent makes to the flag is already
			// seen.
			if (this.field_70254_i) {
				field_70170_p.func_72900_e(this);
			}
		}
	}
}
