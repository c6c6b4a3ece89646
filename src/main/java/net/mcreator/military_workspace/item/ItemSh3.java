/*
 * Registers a second ranged weapon, sh3, built the same way as sh2 but with larger numbers: 350
 * for func_77656_e, power 1.2, 13.0 and 8 on the bullet, and entity id 44. Releasing use on the
 * server fires one bullet if the player has field_75098_d set, the stack carries
 * Enchantments.field_185312_x, or an ItemShotgunAmmo10 stack is in the inventory. Each shot wears
 * the weapon, plays the revolver sound, settles ammo and then calls ProcedureSlow with the
 * shooter. The injected item field is read by registerModels, and ItemShot.item by the bullet
 * renderer.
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
public class ItemSh3 extends ElementsMilitaryworkspace.ModElement {

	/**
	 * Stays null until Forge injects the item registered as military_workspace:sh3.
	 */
	@GameRegistry.ObjectHolder("military_workspace:sh3")
	public static final Item item = null;
	public static final int ENTITYID = 44;

	public ItemSh3(ElementsMilitaryworkspace instance) {
		super(instance, 179);
	}

	@Override
	public void initElements() {
		// Suppliers, so the item and entity entry are only built when these lambdas are called,
		// not when this element is constructed.
		elements.items.add(() -> new RangedItem());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemSh3.EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybulletsh3"), ENTITYID).name("entitybulletsh3")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Reads the injected item, so this must run after item registration; only metadata 0 with
		// the inventory variant is mapped.
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:sh3", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// ItemShot.item is read inside the factory rather than here, so it only needs to be set by
		// the time the factory runs.
		RenderingRegistry.registerEntityRenderingHandler(ItemSh3.EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager, new ItemStack(ItemShot.item, 1).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
	public static class RangedItem extends Item {

		public RangedItem() {
			func_77656_e(350);
			func_77664_n();
			func_77655_b("sh3");
			setRegistryName("sh3");
			field_77777_bU = 1;
			func_77637_a(TabMiltaryworkspace.tab);
		}

		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			// A client-side call or a non-player user falls through with no effect.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// Either flag lets the shot go ahead without ammo; the enchantment counts at any
				// level above 0.
				boolean needsNoAmmo = entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
				int slotID = -1;
				for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// The first match wins: item and func_77960_j must both equal those of a fresh
					// ItemShotgunAmmo10 stack, so ammo in slots 2 and 9 gives slotID 2.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemShotgunAmmo10.item, 1).func_77973_b() && stack.func_77960_j() == new ItemStack(ItemShotgunAmmo10.item, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// This means needsNoAmmo || slotID != -1. With no ammo and needsNoAmmo false, nothing happens at
				// all.
				if (!(!needsNoAmmo && slotID == -1)) {
					float power = 1.2f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// power * 2 gives 2.4 as the fourth argument, with the player's func_70040_Z
					// vector as direction.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2f, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(13.0);
					entityarrow.func_70240_a(8);
					itemstack.func_77972_a(1, entity);
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// With power 1.2, pitch is 1 / (r * 0.5 + 1) + 0.6: r = 0 gives 1.6, r = 0.5
					// gives 1.4.
					world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace:revolver")),
							SoundCategory.NEUTRAL, 1, 1f / (field_77697_d.nextFloat() * 0.5f + 1f) + (power / 2));
					// With field_75098_d set, no ammo is taken and the bullet is marked
					// CREATIVE_ONLY; the other two branches take from the ammo found by the scan
					// or by item.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemShotgunAmmo10.item, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						entity.field_71071_by.func_174925_a(new ItemStack(ItemShotgunAmmo10.item, 1).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K) {
						// Spawned only after pickup status and ammo are settled, so the entity
						// enters the world fully set up.
						world.func_72838_d(entityarrow);
					}
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Called once per shot, after the bullet is spawned, with the shooter as the
					// only entry.
					ProcedureSlow.executeProcedure($_dependencies);
				}
			}
		}

		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Only starts use via func_184598_c; the shot comes when use is released.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

	}

	/**
	 * The World-only constructor is the one Forge's entity registry uses to rebuild bullets; the
	 * shooter constructor is used when firing.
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
			// The decrement runs after super, so it applies to whatever func_85035_bI value super
			// left behind.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// super runs first so field_70254_i is checked as this tick's update left it.
			super.func_70071_h_();
			// bullets disappear once they land
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
