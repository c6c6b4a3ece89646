/*
 * Defines a gun held like a bow and its projectile, wired into the mod through the ModElement
 * hooks. initElements queues the item and entity entry, registerModels binds the inventory model,
 * and preInit renders the projectile with RenderSnowball as ItemBuletback. Once func_77659_a
 * starts the use, onUsingTick acts only for an EntityPlayerMP when world.field_72995_K is false.
 * It searches for ItemBullet30 ammo and, when the player may fire, spawns one EntityArrowCustom,
 * plays the rifle sound, takes ammo and runs ProcedureSlow. Values specific to this gun are 650,
 * power 2.6, 3 and 2.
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
public class ItemFl3 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge injects the item registered as military_workspace:fl3 here. The field is null before
	 * registration, so readers of item need to run after it.
	 */
	@GameRegistry.ObjectHolder("military_workspace:fl3")
	public static final Item item = null;
	/**
	 * Network id for this projectile entry; it must not repeat another entity id of this mod, such
	 * as 19 or 63.
	 */
	public static final int ENTITYID = 64;

	public ItemFl3(ElementsMilitaryworkspace instance) {
		super(instance, 246);
	}

	@Override
	public void initElements() {
		// Supplying lambdas defers construction of the item and the entity entry until the lists
		// are consumed.
		elements.items.add(() -> new RangedItem());
		// Forge tracking values: range 64, interval 1, velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybulletfl3"), ENTITYID).name("entitybulletfl3").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the injected item to the fl3 inventory variant.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("military_workspace:fl3", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// ItemBuletback.item is read inside the factory lambda. It is looked up when the renderer
		// is built, not during preInit, when the holder may still be null.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball(renderManager,
				new ItemStack(ItemBuletback.item, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The fl3 gun: a right-click starts the use, and each use tick can fire.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(650);
			func_77664_n();
			func_77655_b("fl3");
			setRegistryName("fl3");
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
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// Stays -1 when no matching ammo stack exists.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// The match needs the same item and func_77960_j as a fresh ItemBullet30
					// stack. The first hit wins: ammo in slots 2 and 9 gives 2.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemBullet30.item, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemBullet30.item, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Firing needs only one of these: the creative flag, Enchantments.field_185312_x
				// at level 1 or more on the gun, or a found ammo slot.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 2.6f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The look vector sets the direction; power * 2 is 5.2 here, and the last
					// argument is 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
							power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(3);
					entityarrow.func_70240_a(2);
					// func_77972_a(1, entity) is applied to the gun stack once per shot.
					itemstack.func_77972_a(1, entity);
					// The casts truncate toward zero, so 12.9 becomes 12 and -12.9 becomes -12.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// The final argument is 1 / (r * 0.5 + 1) + power / 2, with r in [0, 1). Power
					// 2.6 gives values above 1.967 and up to 2.3.
					world.func_184148_a(null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace:rifle")), SoundCategory.NEUTRAL,
							1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2);
					// In creative no ammo is spent, and pickup is set to CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo item passes func_77984_f, the stack at slotID goes through
						// func_96631_a. On true, it shrinks by one and gets func_77964_b(0).
						if (new ItemStack(ItemBullet30.item, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Otherwise the inventory removes ammo by item, given -1 and 1.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemBullet30.item, 1).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						// The spawn comes only after the projectile is fully configured and ammo
						// is handled.
						world.func_72838_d(entityarrow);
					}
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						// ProcedureSlow gets a single entry, the shooter under "entity".
						ProcedureSlow.executeProcedure($_dependencies);
					}
				} {
					// This bare block follows the if without being an else, so it runs after every
					// pass through the outer guard.
					entity.func_184597_cx();
					return;
				}
			}
		}
	}

	/**
	 * The (World) constructor is the one Forge uses to recreate the entity; onUsingTick uses the
	 * shooter form.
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
			// Following the parent's handling, the func_85035_bI value is written back minus one
			// via func_85034_r.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// After the parent tick, a set field_70254_i makes the entity pass itself to
			// func_72900_e on its world.
			super.func_70071_h_();
			if (field_70254_i) {
				field_70170_p.func_72900_e(this);
			}
		}
	}
}
