package app.callbacks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a map of known size in insertion order; build() hands them out as a
 * read-only map.
 */
public final class StateHolder {
    public final LinkedHashMap<String, Object> entries;

    public StateHolder(int expectedSize) {
        // Room for expectedSize entries at the default load factor, so no rehash happens.
        this.entries = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    public final StateHolder put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    public final Map<String, Object> build() {
        return entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    }
}
