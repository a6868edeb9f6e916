// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.Component (plain; text that is a literal or a translation key).
package net.minecraft.network.chat;

public interface Component {
    // Literal text, or the translation key (no language is loaded in the stand-in).
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
