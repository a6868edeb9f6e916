// Stand-in for Minecraft 1.21.1 com.mojang.serialization.Codec (plain; only what the mod calls).
package com.mojang.serialization;

public interface Codec<A> {
}
