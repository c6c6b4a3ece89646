/*
 * Runs ProcedureSlow.executeProcedure with its dependency map. With the player under "entity" it
 * must give the MobEffects.field_76421_d effect, which must end within 200 ticks. With an empty
 * map it must print exactly one report line to standard error.
 */
package net.mcreator.military_workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.mcreator.military_workspace.procedure.ProcedureSlow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

class ProcedureSlowTest {
	@Test
	void slowsTheEntityForAShortTime() throws Exception {
		EntityPlayerMP player = LoadedMod.player(ItemStack.EMPTY);
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		ProcedureSlow.executeProcedure(dependencies);
		assertTrue(player.func_70660_b(MobEffects.field_76421_d).getDuration() > 0);
		// The loop stops as soon as the effect is gone, and the 200-tick limit makes an effect
		// that never ends fail the test instead of hanging it.
		for (int tick = 0; tick < 200 && player.func_70644_a(MobEffects.field_76421_d); tick++)
			player.field_70170_p.tick();
		assertTrue(!player.func_70644_a(MobEffects.field_76421_d), "the slowness wears off");
	}

	@Test
	void withoutItsEntityItReportsTheMissingDependency() {
		// System.err is swapped only around the call and restored in finally, so the capture stops
		// even if the procedure throws.
		PrintStream err = System.err;
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		System.setErr(new PrintStream(report, true));
		try {
			ProcedureSlow.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		// trim drops the line break that the report ends with.
		assertEquals("Failed to load dependency entity for procedure Slow!", report.toString().trim());
	}
}
