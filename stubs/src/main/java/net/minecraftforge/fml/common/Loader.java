// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DimensionType;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import sun.misc.Unsafe;

/**
 * The host's part: loads one @Mod class as Forge does on the client, and is the start (main). Order: construct the mod and
 * fill its @Mod.Instance field; pre-init, with the annotations of the classes in the mod's package; the registry events for
 * blocks, items, sounds and entities; the @GameRegistry.ObjectHolder fields; ModelRegistryEvent and the entity renderers;
 * init. It also checks the names, models, textures and sounds that the registrations name.
 */
public class Loader {
	private static final Loader INSTANCE = new Loader();
	private String activeModId;
	private final Set<String> missing = new LinkedHashSet<>();
	private final Map<String, String> lang = new HashMap<>();
	private final Map<Class<? extends Entity>, Render<?>> renderers = new LinkedHashMap<>();

	public static Loader instance() {
		return INSTANCE;
	}

	/** The id of the mod being loaded, which registry names without a namespace take. */
	public String activeModId() {
		return activeModId;
	}

	public Set<String> getMissing() {
		return Collections.unmodifiableSet(missing);
	}

	public Map<Class<? extends Entity>, Render<?>> getRenderers() {
		return Collections.unmodifiableMap(renderers);
	}

	public void reportMissing(String what) {
		missing.add(what);
	}

	/** Checks that a resource "namespace:path" stands at assets/namespace/folder/path + ending. */
	public void checkResource(String folder, String name, String ending) {
		ResourceLocation location = new ResourceLocation(name);
		String path = "assets/" + location.getNamespace() + "/" + folder + "/" + location.getPath() + ending;
		if (Loader.class.getClassLoader().getResource(path) == null)
			reportMissing(folder + " " + path);
	}

	/** The display name of a lang key, or the key itself (reported missing) where the lang file has none. */
	public String translate(String key) {
		if (!lang.containsKey(key))
			reportMissing("name " + key);
		return lang.getOrDefault(key, key);
	}

	public Object load(Class<?> modClass) throws Exception {
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null)
			throw new IllegalArgumentException(modClass + " carries no @Mod");
		activeModId = mod.modid();
		// Unlike Forge's jar-wide scan, only class files under the mod's package folders are
		// found, and they are loaded without being initialized.
		List<Class<?>> classes = classesOf(modClass);
		Object instance = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			Mod.Instance holder = field.getAnnotation(Mod.Instance.class);
			// Only fields of the mod class itself are searched, and a value naming another mod is
			// ignored, where Forge would inject that mod's instance.
			if (holder != null && (holder.value().isEmpty() || holder.value().equals(activeModId)))
				setStatic(field, instance);
		}
		ASMDataTable asmData = new ASMDataTable();
		// Only class annotations are recorded, unlike Forge's table, which also lists field and
		// method annotations.
		for (Class<?> type : classes)
			for (Annotation annotation : type.getAnnotations())
				asmData.addASMData(annotation.annotationType().getName(), type.getName());
		handle(instance, new FMLPreInitializationEvent(asmData));
		// Only these four registries get an event, each once and in this order; Forge posts one
		// for each of its registries.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
		for (Class<?> type : classes)
			fillObjectHolders(type);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		renderers.putAll(RenderingRegistry.loadEntityRenderers(new RenderManager()));
		handle(instance, new FMLInitializationEvent());
		checkResources();
		return instance;
	}

	/** The classes, nested ones too, in the folders of the mod's package on the class path. */
	private static List<Class<?>> classesOf(Class<?> modClass) throws Exception {
		String packageName = modClass.getPackage().getName();
		List<Class<?>> classes = new ArrayList<>();
		Enumeration<URL> roots = modClass.getClassLoader().getResources(packageName.replace('.', '/'));
		while (roots.hasMoreElements()) {
			Path root = Paths.get(roots.nextElement().toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().collect(Collectors.toList())) {
					String relative = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(packageName + "." + relative.substring(0, relative.length() - ".class".length()), false, modClass.getClassLoader()));
				}
			}
		}
		return classes;
	}

	private static void handle(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	private void fillObjectHolders(Class<?> type) throws Exception {
		for (Field field : type.getDeclaredFields()) {
			GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
			if (holder == null || !Modifier.isStatic(field.getModifiers()))
				continue;
			// The field's own value is taken as the whole name; a class-level holder, which Forge
			// uses as a prefix, is not read.
			Object value = registryFor(field.getType()).getValue(new ResourceLocation(holder.value()));
			// A missing or wrong-typed entry is reported, while Forge leaves the field as it is.
			if (field.getType().isInstance(value))
				setStatic(field, value);
			else
				reportMissing("registry entry " + holder.value() + " for " + type.getName() + "." + field.getName());
		}
	}

	private static ForgeRegistry<?> registryFor(Class<?> type) {
		if (Item.class.isAssignableFrom(type))
			return ForgeRegistries.ITEMS;
		if (Block.class.isAssignableFrom(type))
			return ForgeRegistries.BLOCKS;
		if (SoundEvent.class.isAssignableFrom(type))
			return ForgeRegistries.SOUND_EVENTS;
		if (EntityEntry.class.isAssignableFrom(type))
			return ForgeRegistries.ENTITIES;
		throw new IllegalArgumentException("No registry holds " + type);
	}

	/** Sets a static field, final ones too, as Forge does. */
	private static void setStatic(Field field, Object value) throws Exception {
		Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	private static <V extends IForgeRegistryEntry<V>> List<V> ofMod(ForgeRegistry<V> registry) {
		return registry.getValues().stream().filter(value -> value.getRegistryName().getNamespace().equals(INSTANCE.activeModId)).collect(Collectors.toList());
	}

	private static InputStream asset(String path) {
		return Loader.class.getClassLoader().getResourceAsStream("assets/" + INSTANCE.activeModId + "/" + path);
	}

	/** The names of the items, tabs and dimensions; the armour textures; the sound files of the sound events. */
	private void checkResources() throws Exception {
		lang.clear();
		InputStream langFile = asset("lang/en_us.lang");
		if (langFile == null)
			reportMissing("lang assets/" + activeModId + "/lang/en_us.lang");
		else
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(langFile, StandardCharsets.UTF_8))) {
				for (String line; (line = reader.readLine()) != null;)
					if (line.indexOf('=') > 0 && !line.startsWith("#"))
						lang.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		for (Item item : ofMod(ForgeRegistries.ITEMS)) {
			translate(item.getUnlocalizedName() + ".name");
			if (item instanceof ItemArmor)
				for (String layer : new String[]{"_layer_1", "_layer_2"})
					checkResource("textures/models/armor", ((ItemArmor) item).getArmorMaterial().getName() + layer, ".png");
		}
		for (CreativeTabs tab : CreativeTabs.getTabs())
			translate(tab.getTranslationKey());
		for (DimensionType type : DimensionManager.getDimensions().values())
			if (type != DimensionType.OVERWORLD)
				translate("dimension." + type.getName() + ".name");
		List<SoundEvent> sounds = ofMod(ForgeRegistries.SOUND_EVENTS);
		InputStream soundsFile = asset("sounds.json");
		if (soundsFile == null) {
			if (!sounds.isEmpty())
				reportMissing("sounds assets/" + activeModId + "/sounds.json");
			return;
		}
		JsonObject soundsJson;
		try (InputStreamReader reader = new InputStreamReader(soundsFile, StandardCharsets.UTF_8)) {
			soundsJson = new JsonParser().parse(reader).getAsJsonObject();
		}
		for (SoundEvent sound : sounds) {
			JsonObject entry = soundsJson.getAsJsonObject(sound.getSoundName().getPath());
			if (entry == null || entry.getAsJsonArray("sounds") == null) {
				reportMissing("sound event " + sound.getSoundName() + " in sounds.json");
				continue;
			}
			// Every entry, string or object, is checked as an .ogg file, including objects of type
			// event, which in Minecraft name another sound event rather than a file.
			for (JsonElement file : entry.getAsJsonArray("sounds"))
				checkResource("sounds", file.isJsonObject() ? file.getAsJsonObject().get("name").getAsString() : file.getAsString(), ".ogg");
		}
	}

	/** Start: loads the @Mod class named in args[0] and prints what it registered and what its resources lack. */
	public static void main(String[] args) throws Exception {
		Loader loader = instance();
		loader.load(Class.forName(args[0]));
		List<Item> items = ofMod(ForgeRegistries.ITEMS);
		System.out.println("Loaded mod " + loader.activeModId + " (" + args[0] + ")");
		System.out.println("Items (" + items.size() + "):");
		for (Item item : items)
			System.out.println("  " + item.getRegistryName() + " \"" + loader.translate(item.getUnlocalizedName() + ".name") + "\""
					+ (item.func_77640_w() == null ? "" : ", tab " + item.func_77640_w().getTabLabel()) + ", model " + ModelLoader.getModel(item, 0));
		List<Block> blocks = ofMod(ForgeRegistries.BLOCKS);
		System.out.println("Blocks (" + blocks.size() + "):");
		for (Block block : blocks)
			System.out.println("  " + block.getRegistryName());
		List<EntityEntry> entities = ofMod(ForgeRegistries.ENTITIES);
		System.out.println("Entities (" + entities.size() + "):");
		for (EntityEntry entry : entities) {
			Render<?> render = loader.renderers.get(entry.getEntityClass());
			System.out.println("  " + entry.getRegistryName() + " id " + entry.getNetworkId() + ", " + entry.getEntityClass().getName() + ", tracker "
					+ entry.getTracker() + ", drawn as " + (render instanceof RenderSnowball ? ((RenderSnowball<?>) render).item.getRegistryName() : render));
		}
		List<SoundEvent> sounds = ofMod(ForgeRegistries.SOUND_EVENTS);
		System.out.println("Sounds (" + sounds.size() + "):");
		for (SoundEvent sound : sounds)
			System.out.println("  " + sound.getRegistryName());
		Map<ItemStack, ItemStack> smelting = FurnaceRecipes.instance().getSmeltingList();
		System.out.println("Smelting recipes (" + smelting.size() + "):");
		smelting.forEach((input, output) -> System.out.println("  " + input + " -> " + output + ", "
				+ FurnaceRecipes.instance().getSmeltingExperience(input) + " xp"));
		System.out.println("Creative tabs (" + CreativeTabs.getTabs().size() + "):");
		for (CreativeTabs tab : CreativeTabs.getTabs())
			System.out.println("  " + tab.getTabLabel() + " \"" + loader.translate(tab.getTranslationKey()) + "\", icon " + tab.func_78016_d());
		// Minus one for the overworld, which DimensionManager registers itself and which is left
		// out of the list below.
		System.out.println("Dimensions (" + (DimensionManager.getDimensions().size() - 1) + "):");
		DimensionManager.getDimensions().forEach((id, type) -> {
			if (type != DimensionType.OVERWORLD)
				System.out.println("  " + id + " " + type.getName() + " \"" + loader.translate("dimension." + type.getName() + ".name") + "\"");
		});
		System.out.println("Missing resources (" + loader.missing.size() + "):" + (loader.missing.isEmpty() ? " none" : ""));
		for (String what : loader.missing)
			System.out.println("  " + what);
	}
}
