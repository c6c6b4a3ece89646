// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	public EntityArrow(World world) {
		super(world);
		width = 0.5F;
		height = 0.5F;
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.getEyeHeight() - 0.1D, shooter.field_70161_v);
		field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motionX = (x / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		motionY = (y / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		motionZ = (z / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	public boolean getInGround() {
		return field_70254_i;
	}

	protected void func_184548_a(EntityLivingBase living) {
	}

	/**
	 * Flies one tick along its motion in steps of at most a quarter block: the first living entity (not the shooter) on the way
	 * is hit, the first block that stops movement holds it (inGround); then drag and gravity act.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A stuck arrow stays forever here, unlike Minecraft, where it despawns after 1200 ticks
		// in the ground and drops free if its block goes.
		if (field_70254_i)
			return;
		double speed = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
		int steps = Math.max(1, (int) Math.ceil(speed / 0.25D));
		for (int step = 1; step <= steps; step++) {
			double x = field_70165_t + motionX * step / steps, y = field_70163_u + motionY * step / steps, z = field_70161_v + motionZ * step / steps;
			for (Entity entity : new ArrayList<>(field_70170_p.loadedEntityList))
				if (entity instanceof EntityLivingBase && entity != field_70250_c && !entity.isDead && Math.abs(x - entity.field_70165_t) <= entity.width / 2 + 0.3D
						&& Math.abs(z - entity.field_70161_v) <= entity.width / 2 + 0.3D && y >= entity.field_70163_u - 0.3D
						&& y <= entity.field_70163_u + entity.height + 0.3D) {
					setPosition(x, y, z);
					onHit((EntityLivingBase) entity, speed);
					return;
				}
			if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getMaterial().blocksMovement()) {
				setPosition(x, y, z);
				motionX = motionY = motionZ = 0;
				field_70254_i = true;
				return;
			}
		}
		setPosition(field_70165_t + motionX, field_70163_u + motionY, field_70161_v + motionZ);
		// Air drag applies even in water, unlike Minecraft, which slows arrows in water much
		// harder.
		motionX *= 0.99D;
		motionY = motionY * 0.99D - 0.05D;
		motionZ *= 0.99D;
	}

	private void onHit(EntityLivingBase living, double speed) {
		int amount = (int) Math.ceil(speed * damage);
		if (critical)
			amount += rand.nextInt(amount / 2 + 2);
		if (living.attackEntityFrom(this, amount)) {
			living.func_85034_r(living.func_85035_bI() + 1);
			double horizontal = Math.sqrt(motionX * motionX + motionZ * motionZ);
			if (knockbackStrength > 0 && horizontal > 0)
				living.addVelocity(motionX * knockbackStrength * 0.6D / horizontal, 0.1D, motionZ * knockbackStrength * 0.6D / horizontal);
			func_184548_a(living);
		}
		// Dies even when the attack is refused, unlike Minecraft, where such an arrow bounces
		// back.
		setDead();
	}
}
