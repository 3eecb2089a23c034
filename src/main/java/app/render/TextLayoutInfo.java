/*
 * Bundles a built StaticLayout with the padded box size that layoutText derives from it and the
 * padding added on each side, horizontally and vertically.
 */
package app.render;

import android.text.StaticLayout;

public final class TextLayoutInfo {
    public final StaticLayout layout;
    public final float width;
    public final float height;
    public final float paddingX;
    public final float paddingY;

    public TextLayoutInfo(StaticLayout staticLayout, float f, float f2, float f3, float f4) {
        this.layout = staticLayout;
        this.width = f;
        this.height = f2;
        this.paddingX = f3;
        this.paddingY = f4;
    }
}
