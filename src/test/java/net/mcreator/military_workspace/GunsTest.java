/*
 * Drives each gun item the way a player would and checks what one shot leaves in the world. armed
 * builds a survival player holding the gun, with ammo put in a separate inventory slot. fire
 * right-clicks and ticks the world; for a release gun it first confirms that nothing has fired yet
 * and then lets go of the hand. Each test then counts the EntityArrow entities in the world and
 * inspects the bullet's class, speed, damage, knockback, pickup rule and sound, along with ammo
 * use and the gun's own value. Every call to LoadedMod.player makes a new world, so bullets and
 * played sounds never carry from one test into the next.
 */
package net.mcreator.military_workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Firing the guns as a player does: right-click, hold for a tick and, for a release gun, let go. */
class GunsTest {
	/**
	 * LoadedMod.load sets a static flag after loading, so calling it from every test class loads
	 * the mod only once.
	 */
	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * The ammo goes into inventory slot 5, apart from the gun in held slot 0. A null name leaves
	 * the inventory with only the gun, which the no-ammo and enchantment tests need.
	 */
	private static EntityPlayerMP armed(String gun, String ammo, int count) throws Exception {
		EntityPlayerMP player = LoadedMod.player(new ItemStack(LoadedMod.item(gun), 1));
		// This is the centre of block (0, 0, 0). With the default yaw of 0 the player looks
		// towards +z, which is why the target and the block in later tests sit at small positive
		// z.
		player.setPosition(0.5, 0, 0.5);
		if (ammo != null)
			player.field_71071_by.field_70462_a.set(5, new ItemStack(LoadedMod.item(ammo), count));
		return player;
	}

	/**
	 * Calls the held item's func_77659_a directly, as a click would, then advances the world one
	 * tick so that anything the click started gets one tick to act before the caller checks.
	 */
	private static void rightClick(EntityPlayerMP player) {
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		player.field_70170_p.tick();
	}

	/**
	 * Only EntityArrow instances count, so the player and any target are left out. A bullet that
	 * has been removed from the world's list stops counting, which the hit and block tests rely
	 * on.
	 */
	private static List<EntityArrow> bullets(World world) {
		return world.loadedEntityList.stream().filter(entity -> entity instanceof EntityArrow).map(entity -> (EntityArrow) entity)
				.collect(Collectors.toList());
	}

	/**
	 * For a release gun, the bullet count taken before the click must still hold after the click
	 * and its tick, which proves that the click alone does not fire. func_184597_cx then releases
	 * the hand, passing the remaining use count to the item's func_77615_a.
	 */
	private static void fire(EntityPlayerMP player, boolean release) {
		int before = bullets(player.field_70170_p).size();
		rightClick(player);
		if (release) {
			assertEquals(before, bullets(player.field_70170_p).size(), "a release gun fires only when let go");
			player.func_184597_cx();
		}
	}

	/**
	 * The columns are: registry name, class name suffix, ammo registry name, sound path, expected
	 * speed, damage, knockback and release flag. For example, ak47 must fire an
	 * ItemAk47$EntityArrowCustom from bullet30 ammo at speed 5.0 with damage 2.4 and knockback 0,
	 * and play military_workspace:rifle#2.
	 */
	@ParameterizedTest
	@CsvSource({
			"ak47, Ak47, bullet30, rifle#2, 5.0, 2.4, 0, false",
			"ak47_level2, Ak47_Level2, bullet30, rifle#2, 6.0, 2.8, 1, false",
			"ak47_level3, Ak47_Level3, bullet30, rifle#2, 7.0, 3.4, 1, false",
			"ak47_level4, Ak47_Level4, bullet30, rifle#2, 8.0, 4, 2, false",
			"aw1, Aw1, bullet30, rifle#2, 6.0, 4, 1, false",
			"aw2, Aw2, bullet30, rifle#2, 8.0, 5, 1, false",
			"aw3, Aw3, bullet30, rifle#2, 7.0, 5.5, 2, false",
			"famas, Famas, bullet30, rifle, 3.4, 1.9, 0, false",
			"fl2, Fl2, bullet30, rifle, 4.0, 2.3, 1, false",
			"fl3, Fl3, bullet30, rifle, 5.2, 3, 2, false",
			"fl4, Fl4, bullet30, rifle, 7.0, 3.7, 3, false",
			"l2, L2, ammo640, rifle, 4.0, 2.5, 0, false",
			"l3, L3, ammo640, rifle, 5.0, 3, 1, false",
			"l4, L4, ammo640, rifle, 6.0, 3.5, 2, false",
			"s1, S1, ammo60, sniper#2, 7.0, 3.0, 1, false",
			"s2, S2, ammo60, sniper#2, 8.0, 3.5, 1, false",
			"s3, S3, ammo60, sniper#2, 9.0, 4, 2, false",
			"scar17, SCAR17, bulet45, rifle#3, 7.4, 5.7, 3, false",
			"mk1, MK1, boolet144, sniper, 13.8, 3.8, 2, true",
			"mkl3, Mkl3, boolet144, sniper, 16, 5, 2, true",
			"mkl4, Mkl4, boolet144, sniper, 19, 6.4, 3, true",
			"rlm3, Rlm3, ammo50, revolver, 4.8, 3.4, 2, true",
			"rlm4, Rlm4, ammo50, revolver, 6.0, 4.0, 4, true",
			"rvsl2, Rvsl2, ammo50, revolver, 4.2, 3.0, 1, true",
			"rvsl3, Rvsl3, ammo50, revolver, 5.0, 3.5, 2, true",
			"rvsl4, Rvsl4, ammo50, revolver, 6.2, 4.1, 4, true",
			"sh2, Sh2, shotgunammo10, revolver, 1.6, 11.1, 6, true",
			"sh3, Sh3, shotgunammo10, revolver, 2.4, 13.0, 8, true",
			"shotgun, Shotgun, shotgunammo10, revolver, 3.4, 14.2, 12, true"
	})
	void everyGunFiresOneOwnBulletWithItsAmmo(String gun, String gunClass, String ammo, String sound, double speed, double damage, int knockback,
			boolean release) throws Exception {
		// A full stack of 64 lets the test check that exactly one round is used, leaving 63.
		EntityPlayerMP player = armed(gun, ammo, 64);
		fire(player, release);
		List<EntityArrow> bullets = bullets(player.field_70170_p);
		assertEquals(1, bullets.size());
		EntityArrow bullet = bullets.get(0);
		// The class name is compared as text, so each gun has to spawn its own nested
		// EntityArrowCustom class.
		assertEquals("net.mcreator.military_workspace.item.Item" + gunClass + "$EntityArrowCustom", bullet.getClass().getName());
		// Speed is the length of the motion vector; for example, motion (0, 0, 5) gives 5.0.
		assertEquals(speed, Math.sqrt(bullet.motionX * bullet.motionX + bullet.motionY * bullet.motionY + bullet.motionZ * bullet.motionZ), 1e-4);
		assertEquals(damage, bullet.getDamage(), 1e-6);
		assertEquals(knockback, bullet.getKnockbackStrength());
		// A survival shot must be pickable; the creative-mode test expects CREATIVE_ONLY instead.
		assertSame(EntityArrow.PickupStatus.ALLOWED, bullet.field_70251_a);
		assertEquals(1, player.field_70170_p.playedSounds.size());
		// The sound is looked up in the SoundEvent registry under the mod's domain and the sound
		// column, so a misnamed sound fails here.
		assertSame(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("military_workspace", sound)), player.field_70170_p.playedSounds.get(0));
		assertEquals(63, player.field_71071_by.field_70462_a.get(5).getCount());
		// The held gun's func_77960_j goes from 0 to 1 with one shot; the no-ammo test expects it
		// to stay at 0.
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_77960_j());
		assertTrue(player.func_70644_a(MobEffects.field_76421_d));
		// The shot must end the hand's use, even for a gun that fires on the click alone.
		assertFalse(player.isHandActive());
	}

	/**
	 * ak47 covers the fire-on-click path and mk1 the fire-on-release path. With no ammo, neither
	 * may spawn a bullet, play a sound, change the gun's value or add the effect.
	 */
	@ParameterizedTest
	@CsvSource({"ak47, false", "mk1, true"})
	void withoutAmmoNothingFiresAndTheUseStops(String gun, boolean release) throws Exception {
		EntityPlayerMP player = armed(gun, null, 0);
		fire(player, release);
		assertTrue(bullets(player.field_70170_p).isEmpty());
		assertTrue(player.field_70170_p.playedSounds.isEmpty());
		assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_77960_j());
		assertFalse(player.func_70644_a(MobEffects.field_76421_d));
		assertFalse(player.isHandActive());
	}

	/**
	 * The first shot uses ammo that is present. Slot 5 is then emptied, so the second shot proves
	 * that creative mode needs no ammo. Both bullets must be CREATIVE_ONLY and the gun's value
	 * must stay at 0.
	 */
	@ParameterizedTest
	@CsvSource({"ak47, bullet30, false", "mk1, boolet144, true"})
	void inCreativeModeItFiresWithoutUsingAmmoAndTheBulletCantBePickedUp(String gun, String ammo, boolean release) throws Exception {
		EntityPlayerMP player = armed(gun, ammo, 64);
		player.field_71075_bZ.field_75098_d = true;
		fire(player, release);
		player.field_71071_by.field_70462_a.set(5, ItemStack.EMPTY);
		fire(player, release);
		assertEquals(2, bullets(player.field_70170_p).size());
		for (EntityArrow bullet : bullets(player.field_70170_p))
			assertSame(EntityArrow.PickupStatus.CREATIVE_ONLY, bullet.field_70251_a);
		assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_77960_j());
	}

	@ParameterizedTest
	@CsvSource({"ak47, false", "mk1, true"})
	void withInfinityItFiresWithoutAmmo(String gun, boolean release) throws Exception {
		EntityPlayerMP player = armed(gun, null, 0);
		// With the enchantment at level 1, the gun fires although the inventory holds no ammo, and
		// the gun's value still rises to 1.
		player.func_184586_b(EnumHand.MAIN_HAND).addEnchantment(Enchantments.field_185312_x, 1);
		fire(player, release);
		assertEquals(1, bullets(player.field_70170_p).size());
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_77960_j());
	}

	@Test
	void aBulletThatHitsALivingTargetDamagesAndPushesItAndStaysNotInIt() throws Exception {
		EntityPlayerMP player = armed("ak47_level2", "bullet30", 64);
		EntityLivingBase target = new EntityLivingBase(player.field_70170_p) {
		};
		// The target stands three blocks ahead on the player's +z line. Its health starts at 20,
		// so after 17 damage 3 remains.
		target.setPosition(0.5, 0, 3.5);
		player.field_70170_p.func_72838_d(target);
		fire(player, false);
		// One world tick more than fire gives is what the test allows for the bullet to reach the
		// target.
		player.field_70170_p.tick();
		// Speed 6 x damage 2.8 = 16.8, rounded up.
		assertEquals(20 - 17, target.getHealth(), 1e-6);
		// func_85035_bI stays at 0, so the hit leaves no count on the target.
		assertEquals(0, target.func_85035_bI());
		// The push must be along +z, the direction the bullet flew.
		assertTrue(target.motionZ > 0);
		assertTrue(bullets(player.field_70170_p).isEmpty());
	}

	@Test
	void aBulletThatLandsInABlockIsRemoved() throws Exception {
		EntityPlayerMP player = armed("ak47", "bullet30", 64);
		// The block at y 1 covers heights 1 to 2, which includes the player's eye height of 1.8 ×
		// 0.85 = 1.53, three blocks ahead on +z.
		player.field_70170_p.func_175656_a(new BlockPos(0, 1, 3), Blocks.field_150343_Z.func_176223_P());
		fire(player, false);
		// The bullet is taken before the tick because afterwards it is no longer in the world's
		// entity list.
		EntityArrow bullet = bullets(player.field_70170_p).get(0);
		player.field_70170_p.tick();
		assertTrue(bullet.getInGround());
		assertTrue(bullet.isDead);
		assertFalse(player.field_70170_p.loadedEntityList.contains(bullet));
	}
}
