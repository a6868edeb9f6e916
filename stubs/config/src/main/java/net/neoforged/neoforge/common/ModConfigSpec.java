// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.ModConfigSpec (plain; reads, corrects and writes the TOML file with night-config).
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    @Override
    public void load(Path file) {
        if (!Files.exists(file)) {
            for (ConfigValue<?> value : this.values) {
                value.reset();
            }
            write(file);
            return;
        }
        CommentedConfig config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
        boolean corrected = false;
        for (ConfigValue<?> value : this.values) {
            if (!value.accept(config.get(value.path))) {
                corrected = true;
            }
        }
        if (corrected) {
            write(file);
        }
    }

    @Override
    public Map<String, Object> values() {
        Map<String, Object> result = new LinkedHashMap<>();
        for (ConfigValue<?> value : this.values) {
            result.put(String.join(".", value.path), value.get());
        }
        return result;
    }

    private void write(Path file) {
        CommentedConfig config = CommentedConfig.of(LinkedHashMap::new, TomlFormat.instance());
        for (ConfigValue<?> value : this.values) {
            config.set(value.path, value.get());
            config.setComment(value.path, value.comment());
        }
        try {
            if (file.getParent() != null) {
                Files.createDirectories(file.getParent());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new TomlWriter().write(config, file, WritingMode.REPLACE);
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) {
            this.currentPath.add(path);
            return this;
        }

        public Builder pop() {
            if (this.currentPath.isEmpty()) {
                throw new IllegalStateException("pop() without a matching push()");
            }
            this.currentPath.remove(this.currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(fullPath(path), defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(fullPath(path), defaultValue, min, max));
        }

        public ModConfigSpec build() {
            if (!this.currentPath.isEmpty()) {
                throw new IllegalStateException("build() with unclosed push(): " + this.currentPath);
            }
            return new ModConfigSpec(this.values);
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(this.currentPath);
            full.add(path);
            return full;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            for (ConfigValue<?> existing : this.values) {
                if (existing.path.equals(value.getPath())) {
                    throw new IllegalArgumentException("Config value defined twice: " + String.join(".", value.getPath()));
                }
            }
            this.values.add(value);
            return value;
        }
    }

    public abstract static class ConfigValue<T> implements java.util.function.Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = Collections.unmodifiableList(path);
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public List<String> getPath() {
            return this.path;
        }

        @Override
        public T get() {
            return this.value;
        }

        public T getDefault() {
            return this.defaultValue;
        }

        void reset() {
            this.value = this.defaultValue;
        }

        // Takes the raw value read from the file; returns false (and falls back to the default) when it is missing or invalid.
        boolean accept(Object raw) {
            T converted = raw == null ? null : convert(raw);
            if (converted == null) {
                this.value = this.defaultValue;
                return false;
            }
            this.value = converted;
            return true;
        }

        abstract T convert(Object raw);

        abstract String comment();
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue);
        }

        @Override
        Boolean convert(Object raw) {
            return raw instanceof Boolean b ? b : null;
        }

        @Override
        String comment() {
            return " Default: " + getDefault();
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Integer convert(Object raw) {
            if (!(raw instanceof Integer || raw instanceof Long)) {
                return null;
            }
            long number = ((Number) raw).longValue();
            return number >= this.min && number <= this.max ? (int) number : null;
        }

        @Override
        String comment() {
            return " Range: " + this.min + " ~ " + this.max + ", default: " + getDefault();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Double convert(Object raw) {
            if (!(raw instanceof Number number)) {
                return null;
            }
            double value = number.doubleValue();
            return value >= this.min && value <= this.max ? value : null;
        }

        @Override
        String comment() {
            return " Range: " + this.min + " ~ " + this.max + ", default: " + getDefault();
        }
    }
}
