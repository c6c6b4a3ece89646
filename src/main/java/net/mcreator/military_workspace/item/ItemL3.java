/*
 * Registers a held ranged item under the id l3 and the bullet entity it fires, plus client-side
 * model and renderer hooks. initElements queues suppliers for both. While the item is in use,
 * onUsingTick on the server looks for ItemAmmo640 in the main inventory and decides whether to
 * shoot. A shot spawns one EntityArrowCustom, applies func_77972_a(1) to the gun, plays a sound,
 * charges ammo and runs ProcedureSlow. The bullet removes itself once field_70254_i is set after
 * its update.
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
public class ItemL3 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this holder with the item registered as military_workspace:l3. It reads null
	 * before registration, so registerModels only works once the item exists.
	 */
	@GameRegistry.ObjectHolder("military_workspace:l3")
	public static final Item item = null;
	/**
	 * Paired with the name entitybulletl3, this id must not clash with the mod's other entity ids,
	 * such as 34 in ItemL4 or 6 in ItemMK1.
	 */
	public static final int ENTITYID = 33;

	public ItemL3(ElementsMilitaryworkspace instance) {
		super(instance, 169);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) has clients track the bullet within 64 blocks, update it every tick
		// and send its velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybulletl3"), ENTITYID).name("entitybulletl3")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:l3", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The item lookup sits inside the factory lambda, so ItemBuletback.item is read when
		// renderers are built, not at this call. Bullets are drawn as that item's flat sprite.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager, new ItemStack(ItemBuletback.item, 1).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(1500);
			func_77664_n();
			func_77655_b("l3");
			setRegistryName("l3");
			field_77777_bU = 1;
			func_77637_a(TabMiltaryworkspace.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Firing is server-only and player-only. On the client, or for a non-player user,
			// nothing runs, including the call at the end.
			if (!world.field_72995_K && (entityLivingBase instanceof EntityPlayerMP)) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// slotID stays -1 when nothing matches. The loop keeps the first main-inventory
				// stack whose item and metadata equal a fresh ItemAmmo640 stack's.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if ((stack != null && (stack.func_77973_b() == new ItemStack(ItemAmmo640.item, 1).func_77973_b())
							&& (stack.func_77960_j() == new ItemStack(ItemAmmo640.item, 1).func_77960_j()))) {
						slotID = i;
						break;
					}
				}
				// A shot goes ahead if any of three holds: field_75098_d is set, the gun has a
				// level above 0 of the given enchantment, or an ammo slot was found. The first two
				// fire with no ammo, so slotID can still be -1 below.
				if (((entity.field_71075_bZ.field_75098_d)
						|| ((EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)
								|| (slotID != -1)))) {
					float power = 2.5f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The look vector gives the direction, and the speed argument is power * 2, so
					// 5.0 for this gun.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a,
							entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(3);
					entityarrow.func_70240_a(1);
					itemstack.func_77972_a(1, entity);
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2, with r from nextFloat in [0, 1). The
					// first term lies in (0.667, 1], so with power 2.5 the pitch spans (1.917,
					// 2.25]. For example, r = 0.5 gives 0.8 + 1.25 = 2.05.
					world.func_184148_a(
							null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace:rifle")),
							SoundCategory.NEUTRAL, 1F, 1f / (field_77697_d.nextFloat() * 0.5f + 1f) + (power / 2));
					// Ammo is charged one of three ways. In creative nothing is taken and pickup
					// is CREATIVE_ONLY. If the ammo item's func_77984_f is true, the found slot is
					// charged. Otherwise func_174925_a is called with the ammo item, -1 and 1.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemAmmo640.item, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// Only when func_96631_a returns true does the slot stack get
						// func_190918_g(1) and func_77964_b(0).
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						entity.field_71071_by.func_174925_a(new ItemStack(ItemAmmo640.item, 1).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// ProcedureSlow runs only after a shot, with the shooter under the key
					// "entity".
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureSlow.executeProcedure($_dependencies);
				}
				// Reached on every server-side player tick of use, whether or not a shot fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Use starts with no ammo check and always returns SUCCESS with the hand's stack.
			// Whether a bullet fires is decided in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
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
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Because the parent update runs first, field_70254_i reflects this tick. Once it is
			// set, the bullet leaves its world that same tick.
			super.func_70071_h_();
			if (this.field_70254_i) {

				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
