/*
 * Defines a ranged weapon item that fires a bullet projectile, and registers that projectile's
 * entity and its client renderer. Right-clicking starts a bow-style use. On the first server tick
 * of that use, onUsingTick looks for ItemAmmo640 ammo and fires one EntityArrowCustom. It then
 * consumes ammo unless the player is in creative, plays a sound, runs ProcedureSlow on the shooter
 * and ends the use. The projectile removes itself once stuck in a block, and it leaves no arrow
 * stuck in a mob it hits.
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
public class ItemL2 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge fills this field with the registered item after registration, so it is null until
	 * then; registerModels depends on that.
	 */
	@GameRegistry.ObjectHolder("military_workspace:l2")
	public static final Item item = null;
	public ItemL2(ElementsMilitaryworkspace instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		// The suppliers defer building the item and the entity entry until the shared element
		// lists create them.
		elements.items.add(() -> new RangedItem());
		// The bullet is tracked within 64 blocks, updated every tick, and sends velocity updates
		// so clients see it move. ENTITYID must not clash with the mod's other entity ids.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybulletl2"), ENTITYID).name("entitybulletl2")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:l2", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// On the client only, this draws the bullet as a flat ItemBuletback sprite, as snowballs
		// are drawn.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager, new ItemStack(ItemBuletback.item, 1).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
	public static final int ENTITYID = 32;
	public static class RangedItem extends Item {
		public RangedItem() {
			// A max damage of 1000 at one point per shot allows about 1000 shots. Stack size 1
			// keeps durability per weapon.
			func_77656_e(1000);
			func_77664_n();
			func_77655_b("l2");
			setRegistryName("l2");
			field_77777_bU = 1;
			func_77637_a(TabMiltaryworkspace.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count)

		{
			World world = entityLivingBase.field_70170_p;
			// Only the server-side player fires, so clients never spawn duplicate bullets or
			// consume ammo.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// slotID stays -1 when no main-inventory stack matches ItemAmmo640 by item and
				// metadata. The loop keeps the first match.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if ((stack) != null && ((stack).func_77973_b() == (new ItemStack(ItemAmmo640.item, 1))
							.func_77973_b() && (stack).func_77960_j() == (new ItemStack(ItemAmmo640.item, 1)).func_77960_j())) {
						slotID = i;
						break;
					}
				}
				// A shot is allowed in creative mode, with the checked enchantment on the weapon,
				// or when ammo was found.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					// A power of 2 gives a launch speed of 4 with zero inaccuracy, and it also
					// feeds the sound pitch.
					float power = 2f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					// The bullet is silent so only the rifle sound plays. It is non-critical, with
					// base damage 2.5 and no knockback.
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(2.5);
					entityarrow.func_70240_a(0);
					// Each shot costs the weapon one durability point.
					itemstack.func_77972_a(1, entity);
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1/(r*0.5+1) + power/2. With r in [0,1) and power 2, this runs from
					// about 1.67 up to 2.
					world.func_184148_a(null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace:rifle")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots use no ammo and give a projectile that only creative
						// players could pick up.
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Damageable ammo loses one point per shot, and the found stack shrinks by
						// one, with damage reset, once that point breaks it. Other ammo has one
						// item removed from anywhere in the inventory.
						if ((new ItemStack(ItemAmmo640.item, 1)).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a((new ItemStack(ItemAmmo640.item, 1))
									.func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);
					{
						// ProcedureSlow receives the shooter under the key "entity" after every
						// shot.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureSlow.executeProcedure($_dependencies);
					}
				}
				// Ending the active hand whether or not a shot fired limits each use to one tick
				// and so to at most one shot.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting the active hand makes the game call onUsingTick during the use. SUCCESS
			// returns the held stack unchanged.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// This shows the bow-drawing pose while in use.
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks keeps the use from timing out, since onUsingTick ends it first.
			return 72000;
		}
	}
	/**
	 * This arrow subclass serves as the bullet. The constructors cover creation from the world
	 * alone, at a position, or from a shooter.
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
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bullet is removed once it is stuck in a block, so spent bullets do not linger.
			if (field_70254_i) {
				field_70170_p.func_72900_e(this);
			}
		}
	}
}
