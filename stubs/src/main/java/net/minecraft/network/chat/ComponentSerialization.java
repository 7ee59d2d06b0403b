// Stand-in for Minecraft's ComponentSerialization: a JSON string is a literal text.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;

public class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.STRING.xmap(Component::literal, Component::getString);
}
