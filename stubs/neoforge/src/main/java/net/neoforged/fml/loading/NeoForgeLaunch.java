// Stand-in for FancyModLoader's launch of a NeoForge client (plain): finds the mod by its neoforge.mods.toml, reads the
// annotations of its classes, builds its mod bus and container, fires the registration and client setup events, loads
// its config, starts the game, calls the JEI plugins and prints what was registered. Mixins are applied by the
// mixinhost agent the JVM is started with.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.runtime.JeiRuntimeStandIn;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.StandInGame;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class NeoForgeLaunch {
    private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"([^\"]+)\"");

    public final List<ModContainer> mods = new ArrayList<>();
    public final RegisterClientExtensionsEvent clientExtensions = new RegisterClientExtensionsEvent();
    public final StandInGame game;
    public final JeiRuntimeStandIn jei;

    private NeoForgeLaunch(Path gameDir) throws Exception {
        Map<String, String> annotated = new TreeMap<>();
        for (URL metadata : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            Matcher matcher = MOD_ID.matcher(read(metadata));
            // Only the first [[mods]] entry counts, so a file declaring several mods yields one
            // container; FML makes one per entry.
            if (!matcher.find()) {
                throw new IllegalStateException("No [[mods]] modId in " + metadata);
            }
            ModContainer container = new ModContainer(matcher.group(1), BusBuilder.builder().markerType(IModBusEvent.class).build());
            mods.add(container);
            Map<String, String> classes = scan(metadata);
            annotated.putAll(classes);
            for (Map.Entry<String, String> entry : classes.entrySet()) {
                if (entry.getValue().equals("Mod")) {
                    // Needs a public constructor of exactly (IEventBus, ModContainer), and the
                    // @Mod value is not compared with the modId; FML also accepts other parameter
                    // lists, such as one taking Dist.
                    Class.forName(entry.getKey()).getConstructor(IEventBus.class, ModContainer.class)
                            .newInstance(container.getEventBus(), container);
                }
                // Registered whatever the annotation's sides and modid say; FML skips subscribers
                // meant for another side or mod.
                if (entry.getValue().startsWith("EventBusSubscriber")) {
                    (entry.getValue().endsWith("MOD") ? container.getEventBus() : NeoForge.EVENT_BUS)
                            .register(Class.forName(entry.getKey()));
                }
            }
        }
        for (var registry : BuiltInRegistries.REGISTRY) {
            post(new RegisterEvent(registry.key(), registry));
        }
        post(new RegisterPayloadHandlersEvent());
        for (ModContainer container : mods) {
            for (ModConfig config : container.getConfigs()) {
                config.load(gameDir.resolve("config"));
            }
        }

        game = StandInGame.start("Dev");
        post(new EntityRenderersEvent.RegisterRenderers());
        post(new EntityRenderersEvent.AddLayers(Map.copyOf(game.playerRenderers)));
        post(clientExtensions);
        post(new RegisterParticleProvidersEvent(game.minecraft.particleEngine));
        post(new RegisterMenuScreensEvent());

        List<IModPlugin> plugins = new ArrayList<>();
        for (Map.Entry<String, String> entry : annotated.entrySet()) {
            if (entry.getValue().equals("JeiPlugin")) {
                plugins.add((IModPlugin) Class.forName(entry.getKey()).getConstructor().newInstance());
            }
        }
        jei = new JeiRuntimeStandIn(plugins);
        jei.start();
    }

    /** Loads the mod on the class path, with its config under gameDir/config. */
    public static NeoForgeLaunch start(Path gameDir) {
        try {
            return new NeoForgeLaunch(gameDir);
        } catch (Exception e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    public static void main(String[] args) {
        NeoForgeLaunch launch = start(Path.of(args.length > 0 ? args[0] : "run"));
        for (ModContainer container : launch.mods) {
            launch.game.printSummary(container.getModId());
            for (ModConfig config : container.getConfigs()) {
                config.getSpec().values().forEach((key, value) ->
                        System.out.println("[summary] config " + config.getFileName() + " " + key + " = " + value));
            }
        }
        for (var category : launch.jei.getRecipeCategories()) {
            System.out.println("[summary] jei category " + category.getRecipeType().getUid() + ": "
                    + launch.jei.getRecipes(category.getRecipeType()).size() + " recipes, catalysts "
                    + launch.jei.getCatalysts(category.getRecipeType()).stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
        }
        System.out.println("[summary] mixins " + mixinhost.MixinAgent.configs());
    }

    private void post(Event event) {
        for (ModContainer container : mods) {
            container.getEventBus().post(event);
        }
    }

    // Class name -> "Mod", "EventBusSubscriber/GAME|MOD" or "JeiPlugin", read from the class files beside the metadata.
    private static Map<String, String> scan(URL metadata) throws Exception {
        Map<String, String> annotated = new TreeMap<>();
        URI uri = metadata.toURI();
        if (uri.getScheme().equals("jar")) {
            String jar = uri.toString().substring(0, uri.toString().indexOf("!/"));
            try (FileSystem fileSystem = FileSystems.newFileSystem(URI.create(jar), Map.of())) {
                scanTree(fileSystem.getPath("/"), annotated);
            }
        } else {
            scanTree(Path.of(uri).getParent().getParent(), annotated);
        }
        return annotated;
    }

    private static void scanTree(Path root, Map<String, String> annotated) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    private String name;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        this.name = name.replace('/', '.');
                    }

                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        // One tag per class, from the last matching annotation read, so a class
                        // carrying both @Mod and @EventBusSubscriber is handled as only one of
                        // them; FML handles both.
                        switch (descriptor) {
                            case "Lnet/neoforged/fml/common/Mod;" -> annotated.put(name, "Mod");
                            case "Lmezz/jei/api/JeiPlugin;" -> annotated.put(name, "JeiPlugin");
                            case "Lnet/neoforged/fml/common/EventBusSubscriber;" -> {
                                annotated.put(name, "EventBusSubscriber/GAME");
                                return new AnnotationVisitor(Opcodes.ASM9) {
                                    @Override
                                    public void visitEnum(String key, String enumDescriptor, String value) {
                                        if (key.equals("bus")) {
                                            annotated.put(name, "EventBusSubscriber/" + value);
                                        }
                                    }
                                };
                            }
                            default -> {
                            }
                        }
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
