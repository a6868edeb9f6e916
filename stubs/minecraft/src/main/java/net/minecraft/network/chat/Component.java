// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.Component (plain; text that is a literal or a translation key).
package net.minecraft.network.chat;

public interface Component {
    /** The plain text: literal text, or the translation key (no language is loaded in the stand-in). */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
