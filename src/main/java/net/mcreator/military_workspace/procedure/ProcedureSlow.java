/*
 * Reads an entity from a dependency map and gives it a potion effect, but only when it is an
 * EntityLivingBase; any other input ends with no effect.
 */
package net.mcreator.military_workspace.procedure;

import java.util.HashMap;

import net.mcreator.military_workspace.ElementsMilitaryworkspace;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

/**
 * Slows the shooter for a moment after each shot.
 */
@ElementsMilitaryworkspace.ModElement.Tag
public class ProcedureSlow extends ElementsMilitaryworkspace.ModElement {
	public ProcedureSlow(ElementsMilitaryworkspace instance) {
		// Sort id 13. It adds no suppliers, so being an element only puts it in the sorted list.
		super(instance, 13);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing key and a null value both end here, with a log line and no effect.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Slow!");
			return;
		}
		// The value must be an Entity, or this cast throws.
		Entity entity = (Entity) dependencies.get("entity");
		// 10 ticks, half a second, of Slowness II.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 10, 1));
	}
}
