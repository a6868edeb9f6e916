// Stand-in for Minecraft 1.21.1 com.mojang.serialization.MapCodec (plain; only what the mod calls).
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
