package app.provide;

import java.util.Map;

/**
 * A map keyed by class, that holds its keys as class names: a class is looked up by its name, so
 * the map names classes without loading them.
 */
public final class FlagMap {
    public final Map<String, ?> entries;

    public FlagMap(Map<String, ?> entries) {
        this.entries = entries;
    }

    public final boolean containsKey(Class<?> key) {
        return entries.containsKey(key.getName());
    }

    public final Object get(Class<?> key) {
        return entries.get(key.getName());
    }
}
