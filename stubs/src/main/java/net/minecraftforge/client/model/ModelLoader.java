// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraftforge.client.model;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;

/**
 * Records item models by item and metadata; unlike Forge, which loads models later, setting one at
 * once checks the model JSON and its layer0 texture, reporting gaps to Loader.
 */
public class ModelLoader {
	private static final Map<List<Object>, ModelResourceLocation> MODELS = new LinkedHashMap<>();

	/** Sets the model of an item and checks that the model file, and the layer0 texture it names, are there. */
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		Objects.requireNonNull(item, "Tried to set a model for a null item: " + model);
		MODELS.put(Arrays.asList(item, metadata), model);
		String modelPath = "assets/" + model.getNamespace() + "/models/item/" + model.getPath() + ".json";
		URL url = ModelLoader.class.getClassLoader().getResource(modelPath);
		if (url == null) {
			Loader.instance().reportMissing("model " + modelPath);
			return;
		}
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			JsonObject textures = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("textures");
			JsonElement layer = textures == null ? null : textures.get("layer0");
			if (layer == null)
				Loader.instance().reportMissing("layer0 texture in " + modelPath);
			else
				Loader.instance().checkResource("textures", layer.getAsString(), ".png");
		} catch (Exception e) {
			Loader.instance().reportMissing("readable model " + modelPath + " (" + e + ")");
		}
	}

	public static ModelResourceLocation getModel(Item item, int metadata) {
		return MODELS.get(Arrays.asList(item, metadata));
	}
}
