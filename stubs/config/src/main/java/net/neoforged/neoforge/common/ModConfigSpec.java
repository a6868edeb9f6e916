// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.ModConfigSpec (plain; reads and corrects the TOML file).
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    // A missing file or a missing/invalid value falls back to the default, and the file is then written back.
    @Override
    public void load(Path file) {
        CommentedConfig read = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        boolean corrected = false;
        for (ConfigValue<?> value : this.values) {
            corrected |= !value.accept(read.get(value.path));
        }
        if (corrected) {
            CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
            this.values.forEach(value -> config.set(value.path, value.get()));
            file.toAbsolutePath().getParent().toFile().mkdirs();
            new TomlWriter().write(config, file, WritingMode.REPLACE);
        }
    }

    @Override
    public Map<String, Object> values() {
        Map<String, Object> result = new LinkedHashMap<>();
        this.values.forEach(value -> result.put(String.join(".", value.path), value.get()));
        return result;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) {
            this.currentPath.add(path);
            return this;
        }

        public Builder pop() {
            this.currentPath.remove(this.currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(path, new BooleanValue(defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(path, new IntValue(defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(path, new DoubleValue(defaultValue, min, max));
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(this.values);
        }

        private <V extends ConfigValue<?>> V add(String path, V value) {
            value.path.addAll(this.currentPath);
            value.path.add(path);
            this.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path = new ArrayList<>();
        private final T defaultValue;
        private final Function<Object, T> convert;
        private T value;

        ConfigValue(T defaultValue, Function<Object, T> convert) {
            this.defaultValue = defaultValue;
            this.convert = convert;
            this.value = defaultValue;
        }

        /**
         * Gives the default until a load reads the file; NeoForge instead throws if a value is
         * read before its config is loaded.
         */
        @Override
        public T get() {
            return this.value;
        }

        /**
         * Changes only the value held here, and this stub's next load overwrites it; NeoForge sets
         * it in the loaded config.
         */
        public void set(T value) {
            this.value = value;
        }

        boolean accept(Object raw) {
            T converted = raw == null ? null : this.convert.apply(raw);
            this.value = converted == null ? this.defaultValue : converted;
            return converted != null;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue, raw -> raw instanceof Boolean b ? b : null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue, int min, int max) {
            super(defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max ? i : null);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue, raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }
    }
}
