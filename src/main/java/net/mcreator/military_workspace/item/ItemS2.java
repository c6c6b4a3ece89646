/*
 * Defines the s2 gun: an item added to elements.items and a bullet entity registered as
 * entitybullets2 with id 36, plus a client item model and a bullet renderer. A right-click starts
 * use through func_77659_a. On the server, onUsingTick then scans the main inventory for
 * ItemAmmo60, may spawn one EntityArrowCustom, takes ammo and runs ProcedureSlow. It calls
 * func_184597_cx whether or not a shot was made. The static item field is only filled by
 * registration, so registerModels depends on running after it.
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
 * Registers one ranged item and its bullet entity. On the first server tick of use it fires one
 * bullet if field_75098_d, the enchantment check or found ammo allows it, and stops the use.
 */
@ElementsMilitaryworkspace.ModElement.Tag
public class ItemS2 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge's object holder injection writes the registered s2 item into this null constant, so
	 * anything reading it, such as registerModels, must run after registration.
	 */
	@GameRegistry.ObjectHolder("military_workspace:s2")
	public static final Item item = null;
	public static final int ENTITYID = 36;

	public ItemS2(ElementsMilitaryworkspace instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Both lists receive suppliers, so the item and entity entry are only built when the lists
		// are consumed; tracker(64, 1, true) sets a tracking range of 64, an update interval of 1
		// and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybullets2"), ENTITYID).name("entitybullets2")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("military_workspace:s2", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The bullet is drawn as the ItemBuletback item, so ItemBuletback.item must already be
		// filled when this renderer is built.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball(renderManager,
				new ItemStack(ItemBuletback.item, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(200);
			func_77664_n();
			func_77655_b("s2");
			setRegistryName("s2");
			field_77777_bU = 1;
			func_77637_a(TabMiltaryworkspace.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Client ticks and non-player users fall straight through, so firing, ammo use and
			// func_184597_cx happen only on the server for a player.
			if (!world.field_72995_K && (entityLivingBase instanceof EntityPlayerMP)) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				{
					// Stays -1 if nothing matches, otherwise holds the lowest matching index,
					// since the loop breaks at the first stack whose item and func_77960_j value
					// equal those of a new ItemAmmo60 stack.
					int slotID = -1;
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
						if (stack != null) {
							if ((stack.func_77973_b() == new ItemStack(ItemAmmo60.item, 1).func_77973_b())
									&& (stack.func_77960_j() == new ItemStack(ItemAmmo60.item, 1).func_77960_j())) {
								slotID = i;
								break;
							}
						}
					}
					// Any one condition is enough, so with field_75098_d or an enchantment level
					// above 0 a shot is made even while slotID is still -1.
					if (entity.field_71075_bZ.field_75098_d
							|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
						// Speed is power * 2 = 8.
						float power = 4;
						EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
						entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
								entity.func_70040_Z().field_72449_c, power * 2, 0f);
						entityarrow.func_174810_b(true);
						entityarrow.func_70243_d(false);
						entityarrow.func_70239_b(3.5);
						entityarrow.func_70240_a(1);
						itemstack.func_77972_a(1, entity);
						{
							final int x = (int) entity.field_70165_t;
							final int y = (int) entity.field_70163_u;
							final int z = (int) entity.field_70161_v;
							// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r from nextFloat in [0,
							// 1): r = 0 gives 1 + 2 = 3, and r near 1 gives about 0.667 + 2 =
							// 2.667. The int casts truncate toward zero, so x = -3.7 plays at -3.
							world.func_184148_a(
									null, x, y, z, SoundEvent.field_187505_a
											.func_82594_a(new ResourceLocation("military_workspace:sniper#2")),
									SoundCategory.NEUTRAL, 1.0f,
									1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
						}
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
						} else {
							// If the ammo stack reports func_77984_f, the stack at slotID goes
							// through func_96631_a and is shrunk by one and set to 0 only when
							// that returns true; the other route finds ammo by item through
							// func_174925_a and does not use slotID.
							if (new ItemStack(ItemAmmo60.item, 1).func_77984_f()) {
								ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_77964_b(0);
								}
							} else {
								entity.field_71071_by.func_174925_a(new ItemStack(ItemAmmo60.item, 1).func_77973_b(),
										-1, 1, null);
							}
						}
						// The outer check already made field_72995_K false, so every allowed shot
						// is spawned.
						if (!world.field_72995_K) {
							world.func_72838_d(entityarrow);
						}
						{
							HashMap<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							ProcedureSlow.executeProcedure($_dependencies);
						}
					}
					// Reached after both outcomes, so use ends on this tick whether or not a
					// bullet left.
					entity.func_184597_cx();
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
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
			// After the parent hit handling, the struck entity's func_85035_bI value is written
			// back one lower through func_85034_r, e.g. 3 becomes 2; nothing stops 0 from becoming
			// -1.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * Called to update the entity's position/logic.
		 */

		@Override
	public void func_70071_h_() {
		super.func_70071_h_();
			// Checked after the parent update, so a field_70254_i set during that update removes
			// the bullet through func_72900_e in the same tick.
			if (field_70254_i) {
				field_70170_p.func_72900_e(this);
			}
		}
	}
}
