// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.SynchedEntityData (plain; a real map of accessor id -> value).
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SynchedEntityData {
    // Next free data id per class; a subclass continues after its superclass's ids.
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final SyncedDataHolder holder;
    private final DataItem<?>[] items;
    private boolean dirty;

    private SynchedEntityData(SyncedDataHolder holder, DataItem<?>[] items) {
        this.holder = holder;
        this.items = items;
    }

    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id = nextId(owner);
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        NEXT_ID.put(owner, id + 1);
        return serializer.createAccessor(id);
    }

    private static int nextId(Class<?> owner) {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            Integer next = NEXT_ID.get(type);
            if (next != null) {
                return next;
            }
        }
        return 0;
    }

    private <T> DataItem<T> item(EntityDataAccessor<T> accessor) {
        DataItem<?> item = accessor.id() < items.length ? items[accessor.id()] : null;
        if (item == null || item.accessor.serializer() != accessor.serializer()) {
            throw new IllegalArgumentException("Data value id " + accessor.id() + " is not defined for " + holder);
        }
        @SuppressWarnings("unchecked")
        DataItem<T> typed = (DataItem<T>) item;
        return typed;
    }

    public <T> T get(EntityDataAccessor<T> accessor) {
        return item(accessor).value;
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        set(accessor, value, false);
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value, boolean force) {
        DataItem<T> item = item(accessor);
        if (force || !Objects.equals(value, item.value)) {
            item.value = value;
            item.dirty = true;
            dirty = true;
            holder.onSyncedDataUpdated(accessor);
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    /** The changed values since the last call (for sending to clients); clears the dirty marks. */
    public List<DataValue<?>> packDirty() {
        List<DataValue<?>> values = new ArrayList<>();
        if (dirty) {
            for (DataItem<?> item : items) {
                if (item != null && item.dirty) {
                    item.dirty = false;
                    values.add(item.value());
                }
            }
            dirty = false;
        }
        return values;
    }

    /** Applies values received from the server. */
    public void assignValues(List<DataValue<?>> values) {
        for (DataValue<?> value : values) {
            assign(value);
        }
        holder.onSyncedDataUpdated(values);
    }

    private <T> void assign(DataValue<T> value) {
        DataItem<T> item = item(new EntityDataAccessor<>(value.id(), value.serializer()));
        item.value = value.value();
        holder.onSyncedDataUpdated(item.accessor);
    }

    public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
    }

    private static final class DataItem<T> {
        private final EntityDataAccessor<T> accessor;
        private T value;
        private boolean dirty;

        private DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }

        private DataValue<T> value() {
            return new DataValue<>(accessor.id(), accessor.serializer(), accessor.serializer().copy(value));
        }
    }

    public static class Builder {
        private final SyncedDataHolder holder;
        private final List<DataItem<?>> items = new ArrayList<>();

        public Builder(SyncedDataHolder holder) {
            this.holder = holder;
        }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            int id = accessor.id();
            while (items.size() <= id) {
                items.add(null);
            }
            if (items.get(id) != null) {
                throw new IllegalArgumentException("Duplicate id value for " + id + "!");
            }
            items.set(id, new DataItem<>(accessor, value));
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(holder, items.toArray(new DataItem<?>[0]));
        }
    }
}
