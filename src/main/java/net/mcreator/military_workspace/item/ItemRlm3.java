/*
 * Defines a gun item and its bullet entity. The item is held like a bow, and on release the server
 * fires one bullet if the player is in creative mode, the gun has any level of Infinity, or the
 * player carries ItemAmmo50's ammo. initElements queues factories for the item and the bullet
 * entry, while registerModels and preInit bind the inventory model and a flat sprite renderer on
 * the client. Each shot wears the gun by one point, uses ammo outside creative mode, plays a sound
 * and hands the shooter to ProcedureSlow. The bullet removes itself once it lands in the ground.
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
public class ItemRlm3 extends ElementsMilitaryworkspace.ModElement {
	/**
	 * Forge injects the registered item here by registry name; it reads null until then, so the
	 * model binding below relies on item registration having run first.
	 */
	@GameRegistry.ObjectHolder("military_workspace:rlm3")
	public static final Item item = null;
	/**
	 * Mod-local network id of the bullet entity; it has to differ from the ids of the other
	 * bullets registered in this mod, such as 62 and 57.
	 */
	public static final int ENTITYID = 61;

	public ItemRlm3(ElementsMilitaryworkspace instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		// Both lists take factories, so neither the item nor the entity entry is built until the
		// list is consumed.
		elements.items.add(() -> new RangedItem());
		// The tracker settings send the bullet to clients within 64 blocks, update it every tick
		// and include velocity, which keeps a fast projectile smooth on screen.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("military_workspace", "entitybulletrlm3"), ENTITYID).name("entitybulletrlm3")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is the only variant and maps to the rlm3 inventory model.
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("military_workspace:rlm3", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Draws the bullet as a flat sprite of ItemBuletback's item; the lambda runs when
		// renderers are built, so that item is read then and not at registration.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager,
						new ItemStack(ItemBuletback.item, 1).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			// Durability 190, and each shot costs one point.
			func_77656_e(190);
			func_77664_n();
			func_77655_b("rlm3");
			setRegistryName("rlm3");
			// One gun per stack, since each gun carries its own wear.
			field_77777_bU = 1;
			func_77637_a(TabMiltaryworkspace.tab);
		}

		/**
		 * Fires on release of use; client calls and non-player users return at once, so every
		 * effect below happens on the server.
		 */
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			if (!(!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP))
				return;
			EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
			// Stays -1 if no ammo is found; the loop stops at the first main-inventory slot whose
			// item and metadata both match a fresh ItemAmmo50 stack.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(ItemAmmo50.item, 1).func_77973_b()
						&& stack.func_77960_j() == new ItemStack(ItemAmmo50.item, 1).func_77960_j()) {
					slotID = i;
					break;
				}
			}
			// Without creative mode, Infinity or ammo, releasing does nothing and costs no
			// durability.
			if (entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
				// Launch speed is power * 2 = 4.8 with zero spread.
				float power = 2.4f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2, 0);
				// The bullet's own sounds are silenced so only the custom sound plays, and it is
				// never a critical hit; damage 3.4 and knockback 2 set its impact.
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(3.4);
				entityarrow.func_70240_a(2);
				itemstack.func_77972_a(1, entity);
				// Casting truncates toward zero, so the sound plays at the block corner and not at
				// the exact player position.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1): r = 0 gives 1 + 1.2 =
				// 2.2, and r near 1 gives about 0.667 + 1.2 = 1.867.
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace:revolver")),
						SoundCategory.NEUTRAL, 1.0f,
						1f / (field_77697_d.nextFloat() * 0.5f + 1f) + (power / 2));
				// Creative shots take no ammo and leave a bullet that survival players cannot pick
				// up.
				if (entity.field_71075_bZ.field_75098_d)
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				else if (new ItemStack(ItemAmmo50.item, 1).func_77984_f()) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					if (stack.func_96631_a(1, field_77697_d, entity)) {
						stack.func_190918_g(1);
						stack.func_77964_b(0);
					}
				} else
					entity.field_71071_by.func_174925_a(new ItemStack(ItemAmmo50.item, 1).func_77973_b(), -1, 1,
							null);
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);
				{
					// After every shot the shooter is passed to ProcedureSlow under the key
					// "entity".
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureSlow.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Only starts charging like a bow; the shot comes from the release handler.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is the longest the item can be held, so in practice use ends when the
			// player lets go.
			return 72000;
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The world-only constructor is the one the entity registry uses to recreate bullets on
		 * clients and when loading.
		 */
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
			if (field_70254_i) {
				field_70170_p.func_72900_e(this);
			}
		}
	}
}
