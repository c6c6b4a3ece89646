/*
 * Defines a second rifle and its bullet entity, built the same way as ItemAw2. While held in use,
 * the rifle fires one custom bullet per server tick as long as it has ammo, charging the
 * ItemBullet30 stock and running ProcedureSlow on each shot. It differs from ItemAw2 only in its
 * names and entity id (47), the element number, the func_77656_e value (1700), the power (3.5) and
 * the values passed to func_70239_b (5.5) and func_70240_a (2).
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
public class ItemAw3 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Filled by Forge after item registration and null before it, so registerModels and later
	 * phases can read it, but constructors cannot.
	 */
	@GameRegistry.ObjectHolder("military_workspace:aw3")
	public static final Item item = null;

	/**
	 * Network id of this bullet entity. It must not clash with another entity of this mod, such as
	 * ItemAw2's 46.
	 */
	public static final int ENTITYID = 47;

	public ItemAw3(ElementsMilitaryworkspace instance) {
		super(instance, 182);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The supplier builds the entry only when the elements list is processed. The entry tracks
		// the bullet within 64 blocks, every tick, with velocity updates.
		elements.entities.add(() -> {
			return EntityEntryBuilder.create().entity(EntityArrowCustom.class).id(new ResourceLocation("military_workspace", "entitybulletaw3"), ENTITYID).name("entitybulletaw3")
					.tracker(64, 1, true).build();
		});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("military_workspace:aw3", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory reads ItemBuletback.item when the renderer is built, so that holder must
		// already be filled.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager, new ItemStack(ItemBuletback.item, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(1700);
			func_77664_n();
			func_77655_b("aw3");
			// This name must match the ObjectHolder path "aw3", or the static item field is never
			// filled.
			setRegistryName("aw3");
			field_77777_bU = 1;
			func_77637_a(TabMiltaryworkspace.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Returns when the world's field_72995_K flag is set, so the firing logic below runs
			// only when it is false.
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				boolean creative = entity.field_71075_bZ.field_75098_d;
				int slotID = -1;
				// find the first main inventory slot holding a matching bullet
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// Compares both func_77973_b and func_77960_j against a fresh one-item
					// ItemBullet30 stack. The first match wins, and slotID stays -1 if there is
					// none.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemBullet30.item, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemBullet30.item, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}

				// Creative mode, a positive level of that enchantment on the rifle, or a found
				// bullet is each enough to fire.
				if (creative || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1)) {
					float power =  3.5F;
					EntityArrow entityarrow = new ItemAw3.EntityArrowCustom(world, entity);
					// Speed is power * 2.0 = 7.0, and with 0 spread the bullet leaves along the
					// look vector exactly.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0F, 0F);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(5.5d);
					entityarrow.func_70240_a(2

					);
					itemstack.func_77972_a(1, entity);
					// Truncating casts round toward zero, so -2.7 becomes -2.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;

					// With r in [0,1), 1/(r*0.5+1) lies just above 0.67 up to 1.0. Adding power/2
					// = 1.75 gives a pitch of roughly 2.42 to 2.75.
					world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("military_workspace:rifle#2")), SoundCategory.NEUTRAL, 1, 1
							/ (field_77697_d.nextFloat() * 0.5F + 1) + power / 2);
					// Creative shots take no ammo and mark the bullet pickup CREATIVE_ONLY.
					// Otherwise the found stack is charged if a fresh ItemBullet30 stack reports
					// func_77984_f as true; if not, one matching item is removed through
					// func_174925_a.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if( new ItemStack(ItemBullet30.item, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a( slotID);
						if(stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						entity.field_71071_by.func_174925_a( new ItemStack(ItemBullet30.item,1).func_77973_b(), -1, 1, null);
					}
					// The braced block after this statement is separate from the if, so
					// ProcedureSlow runs once per shot.
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureSlow.executeProcedure($_dependencies);
					}
				}
				// Runs on each use tick for any player user, even when nothing was fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Returns SUCCESS with the stack from the same hand, without checking for ammo.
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
	 * The single-World constructor lets Forge create the bullet from its registry entry, and the
	 * shooter constructor is the one onUsingTick uses.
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
			// The parent handles the hit first, and then the target's func_85035_bI count drops by
			// one.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Tested after the parent tick updates the flag. When the flag is true, the bullet is
			// passed to the world's func_72900_e.
			if (field_70254_i)
				field_70170_p.func_72900_e(this);
		}
	}
}
