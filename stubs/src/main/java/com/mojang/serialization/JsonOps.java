// Stand-in for Mojang's DataFixerUpper (not served here): the JSON context passed through every codec call.
package com.mojang.serialization;

public class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }
}
