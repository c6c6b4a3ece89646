// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * Blocks live in a map where absent positions read as air, and entities in a plain list; unlike
 * Minecraft, spawning and setting a block always succeed.
 */
public class World {
	public final WorldProvider provider;
	public boolean field_72995_K;
	public final Random rand = new Random();
	public final List<Entity> loadedEntityList = new ArrayList<>();
	/** Every sound played, in order. */
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

	public World(WorldProvider provider) {
		this.provider = provider;
	}

	/**
	 * Only records the sound; the player, position, category, volume and pitch are ignored.
	 */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(Objects.requireNonNull(sound, "sound"));
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		entity.field_71093_bK = provider.getDimension();
		loadedEntityList.add(entity);
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.setDead();
		loadedEntityList.remove(entity);
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** One tick: each entity updates, then touches the block it stands in; the dead are removed. */
	public void tick() {
		for (Entity entity : new ArrayList<>(loadedEntityList)) {
			if (entity.isDead || entity.field_70170_p != this)
				continue;
			entity.func_70071_h_();
			if (!entity.isDead && entity.field_70170_p == this) {
				BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				IBlockState state = func_180495_p(pos);
				state.func_177230_c().func_180634_a(this, pos, state, entity);
			}
		}
		loadedEntityList.removeIf(entity -> entity.isDead);
	}
}
