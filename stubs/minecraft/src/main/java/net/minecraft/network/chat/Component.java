// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.Component (plain; only what the mod calls).
package net.minecraft.network.chat;

public interface Component {
}
