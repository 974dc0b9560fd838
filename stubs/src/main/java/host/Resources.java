// Stand-in host: reads the mods' resources from the class path, as Minecraft reads its packs.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Finds the class-path roots that hold META-INF/mods.toml, opening jars as zip file systems, and
 * answers resource questions from them. It checks whether sounds and textures exist, lists the
 * data/<ns>/dimension files, and reads a flat generator's layers, repeating each block by its
 * height. Each namespace's sounds.json is parsed at most once and then cached. findModRoots must
 * run first, because dimensions reads only the roots it stored.
 */
public class Resources {
    /** Class-path roots that hold META-INF/mods.toml. */
    static final List<Path> MOD_ROOTS = new ArrayList<>();
    private static final Map<String, JsonObject> SOUNDS_JSON = new HashMap<>();

    static List<Path> findModRoots() throws IOException {
        MOD_ROOTS.clear();
        var urls = Resources.class.getClassLoader().getResources("META-INF/mods.toml");
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            try {
                Path toml = "jar".equals(url.getProtocol())
                        ? FileSystems.newFileSystem(url.toURI(), Map.of()).getPath("/META-INF/mods.toml")
                        : Path.of(url.toURI());
                MOD_ROOTS.add(toml.getParent().getParent());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return MOD_ROOTS;
    }

    public static boolean exists(String path) {
        return Resources.class.getClassLoader().getResource(path) != null;
    }

    /** Vanilla ids the stand-in knows, or ids listed in assets/<ns>/sounds.json whose sound file exists. */
    public static boolean soundPlayable(ResourceLocation id) {
        if ("minecraft".equals(id.getNamespace())) return ForgeRegistries.SOUND_EVENTS.containsKey(id);
        JsonObject sounds = SOUNDS_JSON.computeIfAbsent(id.getNamespace(), Resources::readSoundsJson);
        if (!sounds.has(id.m_135815_())) return false;
        for (JsonElement sound : sounds.getAsJsonObject(id.m_135815_()).getAsJsonArray("sounds")) {
            String name = sound.isJsonObject() ? sound.getAsJsonObject().get("name").getAsString() : sound.getAsString();
            ResourceLocation file = new ResourceLocation(name);
            if (!exists("assets/" + file.getNamespace() + "/sounds/" + file.m_135815_() + ".ogg")) return false;
        }
        return true;
    }

    public static boolean textureExists(ResourceLocation texture) {
        return exists("assets/" + texture.getNamespace() + "/" + texture.m_135815_());
    }

    /** Each data/<ns>/dimension/<name>.json of the mods. */
    public static List<ResourceLocation> dimensions() {
        List<ResourceLocation> found = new ArrayList<>();
        for (Path root : MOD_ROOTS) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> files = Files.walk(data, 3)) {
                files.filter(file -> file.getParent().getFileName().toString().equals("dimension")
                                && file.getFileName().toString().endsWith(".json"))
                        .forEach(file -> found.add(new ResourceLocation(
                                file.getParent().getParent().getFileName().toString(),
                                file.getFileName().toString().replace(".json", ""))));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }

    /** The blocks of a mod dimension's flat generator from the world's bottom (y -64) up; null without such a file. */
    public static List<Block> flatLayers(ResourceLocation dimension) {
        JsonObject file = readJson("data/" + dimension.getNamespace() + "/dimension/" + dimension.m_135815_() + ".json");
        if (file == null) return null;
        List<Block> layers = new ArrayList<>();
        for (JsonElement element : file.getAsJsonObject("generator").getAsJsonObject("settings").getAsJsonArray("layers")) {
            JsonObject layer = element.getAsJsonObject();
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.get("block").getAsString()));
            if (block == null) throw new IllegalStateException("Unknown block in " + dimension + ": " + layer.get("block"));
            for (int i = 0; i < layer.get("height").getAsInt(); i++) layers.add(block);
        }
        return layers;
    }

    private static JsonObject readSoundsJson(String namespace) {
        JsonObject sounds = readJson("assets/" + namespace + "/sounds.json");
        return sounds == null ? new JsonObject() : sounds;
    }

    private static JsonObject readJson(String path) {
        InputStream in = Resources.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
