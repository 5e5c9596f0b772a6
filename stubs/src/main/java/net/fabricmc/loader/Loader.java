// Stands in for the Fabric loader on a Minecraft client: starts a mod from its fabric.mod.json.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("unchecked")
public class Loader {
    public static class_310 launch() throws Exception {
        class_310 client = new class_310();
        Map<String, ?> mod = read("fabric.mod.json");
        class_1074.language.putAll(read("assets/" + mod.get("id") + "/lang/en_us.json"));
        for (String config : (List<String>) mod.get("mixins")) {
            Map<String, ?> mixins = read(config);
            // Only each config's client list is applied here; Fabric also applies the config's
            // mixins list.
            for (String name : (List<String>) mixins.get("client")) {
                apply(client, mixins.get("package") + "." + name);
            }
        }
        Map<String, List<String>> entrypoints = (Map<String, List<String>>) mod.get("entrypoints");
        for (String main : entrypoints.get("main")) { ((ModInitializer) create(main)).onInitialize(); }
        for (String entry : entrypoints.get("client")) { ((ClientModInitializer) create(entry)).onInitializeClient(); }
        return client;
    }

    private static InputStream open(String resource) {
        return Loader.class.getClassLoader().getResourceAsStream(resource);
    }

    private static Map read(String resource) {
        return new Gson().fromJson(new InputStreamReader(open(resource), StandardCharsets.UTF_8), Map.class);
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Runs each @Inject method at the TAIL of its target; the client's tick is the only target here. */
    private static void apply(class_310 client, String mixin) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(open(mixin.replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
        Object targets = node.invisibleAnnotations.stream().filter(a -> a.desc.endsWith("/mixin/Mixin;"))
                .findFirst().orElseThrow().values.get(1);
        Object instance = create(mixin);
        for (Method method : instance.getClass().getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (inject == null) continue;
            String at = targets + "." + List.of(inject.method()) + "@" + inject.at()[0].value();
            // Only an injection at the tail of the client tick is supported, and any other target
            // or point throws. Real Mixin rewrites the target's bytecode and supports many methods
            // and points.
            if (!at.equals("[Lnet/minecraft/class_310;].[method_1574]@TAIL")) throw new UnsupportedOperationException(at);
            method.setAccessible(true);
            client.tickEnd.add(() -> method.invoke(instance, new CallbackInfo("method_1574", false)));
        }
    }
}
