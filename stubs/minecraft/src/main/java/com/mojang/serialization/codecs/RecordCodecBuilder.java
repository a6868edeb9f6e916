// Stand-in for Minecraft 1.21.1 com.mojang.serialization.codecs.RecordCodecBuilder (plain; only what the mod calls).
package com.mojang.serialization.codecs;

public final class RecordCodecBuilder<O, F> {
}
