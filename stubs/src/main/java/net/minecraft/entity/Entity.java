// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double motionX, motionY, motionZ;
	/** Degrees, as in the game: yaw 0 looks towards +z, pitch 90 looks down. */
	public float rotationYaw, rotationPitch;
	public int field_71093_bK;
	public boolean isDead;
	public float width = 0.6F, height = 1.8F;
	protected final Random rand = new Random();

	public Entity(World world) {
		field_70170_p = world;
		if (world != null)
			field_71093_bK = world.provider.getDimension();
	}

	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public float getEyeHeight() {
		return height * 0.85F;
	}

	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(rotationYaw), pitch = Math.toRadians(rotationPitch);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Silences the entity's own sounds; this stand-in plays none. */
	public void func_174810_b(boolean silent) {
	}

	public void addVelocity(double x, double y, double z) {
		motionX += x;
		motionY += y;
		motionZ += z;
	}

	public void setDead() {
		isDead = true;
	}

	/** One tick. */
	public void func_70071_h_() {
	}

	/** Moves this entity into the world of that dimension, loaded on first use, at the same position. */
	public Entity func_184204_a(int dimension) {
		World target = DimensionManager.getWorld(dimension);
		field_70170_p.loadedEntityList.remove(this);
		field_71093_bK = dimension;
		target.func_72838_d(this);
		return this;
	}
}
