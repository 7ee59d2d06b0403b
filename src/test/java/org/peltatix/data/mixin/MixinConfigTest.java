/*
 * Reads fabric.mod.json from the classpath, opens each mixin config it lists, and loads every
 * class named there as package plus name. The whole list must be ItemStackAccessor alone.
 */
package org.peltatix.data.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.peltatix.data.mixin.accessor.ItemStackAccessor;

class MixinConfigTest {
    private static JsonObject read(String resource) throws Exception {
        // An absent resource gives null here, and the reader constructor then throws
        // NullPointerException.
        try (InputStreamReader reader = new InputStreamReader(MixinConfigTest.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Test
    void theModsMixinConfigAppliesTheItemStackAccessor() throws Exception {
        List<Class<?>> mixins = new ArrayList<>();
        for (var config : read("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixinConfig = read(config.getAsString());
            for (var mixin : mixinConfig.getAsJsonArray("mixins")) {
                // Class.forName throws if a listed name resolves to no class, which fails the
                // test.
                mixins.add(Class.forName(mixinConfig.get("package").getAsString() + "." + mixin.getAsString()));
            }
        }
        assertEquals(List.of(ItemStackAccessor.class), mixins);
        // An accessor mixin must be an interface
        assertTrue(ItemStackAccessor.class.isInterface());
    }
}
