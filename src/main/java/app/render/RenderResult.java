package app.render;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The source scaled for display plus one processed copy per mask effect, keyed by effect kind.
 */
public final class RenderResult {
    /**
     * Built by DocumentRenderer.cacheKey from the requested scale and effect kinds.
     */
    public final String key;
    public final float scale;
    public final Bitmap bitmap;
    public final LinkedHashMap effectBitmaps;

    public RenderResult(String str, float f, Bitmap bitmap, LinkedHashMap linkedHashMap) {
        this.key = str;
        this.scale = f;
        this.bitmap = bitmap;
        this.effectBitmaps = linkedHashMap;
    }

    /**
     * Recycles the display bitmap and every effect bitmap, so this result must not be drawn after
     * the call.
     */
    public final void recycle() {
        this.bitmap.recycle();
        Iterator it = this.effectBitmaps.values().iterator();
        while (it.hasNext()) {
            ((Bitmap) it.next()).recycle();
        }
    }
}
