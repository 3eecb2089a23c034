/*
 * Holds a single static LruCache shared across the process, capped at 96 entries.
 */
package app.dialog;

import android.util.LruCache;

public abstract class ShaderCache {
    public static final LruCache cache = new LruCache(96);
}
