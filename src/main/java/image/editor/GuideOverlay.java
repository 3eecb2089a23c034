package image.editor;

import android.graphics.Paint;
import android.graphics.Path;

public final class GuideOverlay {
    public final Paint guidePaint;
    public final Paint strokePaint;
    public final Path guidePath;
    public final Paint shadePaint;

    public GuideOverlay() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; all three paints are anti-aliased.
        Paint p = new Paint(1);
        p.setColor(-1475738104);
        this.guidePaint = p;
        Paint p2 = new Paint(1);
        p2.setStyle(Paint.Style.STROKE);
        this.strokePaint = p2;
        this.guidePath = new Path();
        Paint p3 = new Paint(1);
        p3.setStyle(Paint.Style.STROKE);
        p3.setColor(-218103809);
        this.shadePaint = p3;
    }

    // Adds an L-shaped corner at (x, y): one arm of length s * xu horizontally, one of length vs * xu vertically.
    public static final void drawCorner(GuideOverlay guideOverlay, float xu, float x, float y, float s, float vs) {
        // The path runs arm end, corner, other arm end. A negative s or vs turns that arm left or
        // up: x=10, xu=8, s=-1 starts the arm at 2.
        guideOverlay.guidePath.moveTo(s * xu + x, y);
        Path p = guideOverlay.guidePath;
        p.lineTo(x, y);
        p.lineTo(x, vs * xu + y);
    }
}
