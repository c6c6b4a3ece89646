/*
 * Discovers every class tagged with ModElement.Tag, builds one instance of each and sorts them by
 * sortid. Each element then adds block, item and entity suppliers to the shared lists in
 * initElements. Militaryworkspace drains those lists in the registry events, so the objects are
 * only built then. The sound map is filled at construction and registered in registerSounds.
 */
package net.mcreator.military_workspace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * Finds the mod elements, orders them by sort id and collects what they register: blocks, items, entities and the sound
 * events that the guns play.
 */
public class ElementsMilitaryworkspace {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	/**
	 * A LinkedHashMap, so registerSounds registers the sounds in the order the constructor inserts
	 * them.
	 */
	public final Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();

	public ElementsMilitaryworkspace() {
		// Builds six entries; each key and its SoundEvent's location come from the same name but
		// are separate objects.
		for (String sound : new String[]{"rifle", "rifle#2", "rifle#3", "sniper", "sniper#2", "revolver"})
			sounds.put(new ResourceLocation("military_workspace", sound), new SoundEvent(new ResourceLocation("military_workspace", sound)));
	}

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses of ModElement count, so a tagged class that extends
				// another element is skipped. Each must have a public constructor taking just this
				// class, or getConstructor fails and preInit throws.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(ElementsMilitaryworkspace.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not make the mod elements", e);
		}
		// Collections.sort is stable, so elements with equal sortids keep their discovery order.
		// initElements then runs in sorted order, e.g. TabMiltaryworkspace (1) before ItemAmmo50
		// (5).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsMilitaryworkspace elements;
		protected final int sortid;

		public ModElement(ElementsMilitaryworkspace elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first: 1 against 5 gives -4.
			return this.sortid - other.sortid;
		}
	}
}
