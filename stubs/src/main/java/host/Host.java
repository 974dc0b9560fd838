// Stand-in host: loads the mods the way Forge does, runs the game's ticks and records what a player sees.
package host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    /** Every line printed, as "[tag] text". */
    public static final List<String> OUT = new ArrayList<>();
    public static final List<Object> MODS = new ArrayList<>();
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    /** The attributes the mods gave their living entity types (vanilla types have theirs built in). */
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();
    /** The integrated server while a world is open. */
    public static MinecraftServer server;
    /** The registries the mod fills, in the order Forge fires their register events. */
    private static final String[] REGISTRY_ORDER = { "block", "item", "sound_event", "entity_type", "menu", "creative_mode_tab" };

    public static void out(String tag, String text) {
        String line = "[" + tag + "] " + text;
        OUT.add(line);
        System.out.println(line);
    }

    /** Loads every mod found on the class path and fires the loading events in Forge's order. */
    public static void boot() throws IOException, ReflectiveOperationException {
        for (String vanilla : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
                "net.minecraft.world.entity.EntityType", "net.minecraft.sounds.SoundEvents"))
            Class.forName(vanilla);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Path root : Resources.findModRoots()) {
            List<Class<?>> classes = classesUnder(root);
            for (Class<?> type : classes)
                if (type.isAnnotationPresent(Mod.class)) MODS.add(type.getDeclaredConstructor().newInstance());
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (String name : REGISTRY_ORDER) modBus.post(new RegisterEvent(ForgeRegistries.named(name)));
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        ATTRIBUTES.putAll(attributes.suppliers);
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBus.post(setup);
        setup.work.forEach(Runnable::run);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            BuildCreativeModeTabContentsEvent contents = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(contents);
            TAB_CONTENTS.put(tab, contents.items);
        }
        Minecraft.m_91087_();
    }

    /** Starts the world: the integrated server, the player Dev and the client's mirror of them. */
    public static void join() {
        server = new MinecraftServer();
        ServerPlayer player = server.addPlayer("Dev", 0.5, 64, 0.5);
        Minecraft.m_91087_().joinWorld(server, player);
    }

    /** Ends the world and returns to the title screen. */
    public static void leave() {
        server = null;
        Minecraft.m_91087_().leaveWorld();
    }

    /**
     * Each tick runs the server step and then the client step on the calling thread, in lockstep.
     * This differs from the game, whose integrated server runs on a thread of its own at its own
     * pace.
     */
    public static void tick(int count) {
        for (int i = 0; i < count; i++) {
            if (server != null) server.tickServer();
            Minecraft.m_91087_().tick();
        }
    }

    private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(file -> root.relativize(file).toString().replace('\\', '/'))
                    .filter(name -> name.endsWith(".class") && !name.contains("-"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                    .sorted().toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) classes.add(Class.forName(name, false, Host.class.getClassLoader()));
        return classes;
    }
}
