/*
 * Maps text-layout keys to TextLayoutInfo values as a LinkedHashMap that drops its eldest entry
 * after an insertion pushes it past its limit. Whether eldest means least recently used depends on
 * the constructor's access-order flag, which the renderer sets to true. The lookup and removal
 * overrides check types first and return false, null or the given default for a non-String key or
 * non-TextLayoutInfo value instead of passing it on.
 */
package app.render;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered cache of text layouts that keeps at most 24 entries.
 */
public final class LayoutLruCache extends LinkedHashMap {
    @Override // java.util.HashMap, java.util.Map
    public final boolean containsKey(Object obj) {
        return !(obj instanceof String) ? false : super.containsKey((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean containsValue(Object obj) {
        return !(obj instanceof TextLayoutInfo) ? false : super.containsValue((TextLayoutInfo) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (TextLayoutInfo) super.get((String) obj);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        return !(obj instanceof String) ? obj2 : (TextLayoutInfo) super.getOrDefault((String) obj, (TextLayoutInfo) obj2);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (TextLayoutInfo) super.remove((String) obj);
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // This is checked after each put, so the map briefly holds 25 entries and then loses one.
        return super.size() > 24;
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        return !(obj instanceof String) ? false : (obj2 instanceof TextLayoutInfo) && super.remove((String) obj, (TextLayoutInfo) obj2);
    }

    public LayoutLruCache(int i, float f, boolean z) {
        super(i, f, z);
    }
}
