/*
 * Draw callbacks for modifiers, picked by variant. Variant 0 draws a thin palette-line rule along
 * the top edge, inset 8 on one side and 65.6 on the other depending on $me. Variant 1 draws a
 * brand-colored vertical bar down the left edge when $me is set and down the right edge otherwise.
 * Every other variant draws the content first, then a thin rounded outline. Points and sizes are
 * packed in Compose's long format, with x in the high 32 bits and y in the low 32 bits.
 */
package app.call3;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;

import graphics.Color3;
import graphics.Draw;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class MediaKind implements Function1 {
    public final int variant;
    public final boolean $me;
    public final HamsPalette $palette;

    public MediaKind(boolean z, HamsPalette hamsPalette, int i) {
        this.variant = i;
        this.$me = z;
        this.$palette = hamsPalette;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float f = 8;
                float px = Draw.toPx(drawScope, 65.6f);
                float px2 = Draw.toPx(drawScope, f);
                // Example, with a width of 300px and Draw.toPx returning its input unchanged: when
                // $me is set the line runs from 8 to 234.4, otherwise from 65.6 to 292.
                Pair pair2 = this.$me ? new Pair(Float.valueOf(px2), Float.valueOf(Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) - px)) : new Pair(Float.valueOf(px), Float.valueOf(Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) - px2));
                float startX = ((Number) pair2.getFirst()).floatValue();
                float endX = ((Number) pair2.getSecond()).floatValue();
                // Both endpoints use y = 0, so the line lies on the top edge.
                Draw.line(drawScope, this.$palette.line, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL, Draw.toPx(drawScope, 1), 0, 496);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                float f2 = 2;
                float px3 = Draw.toPx(drawScope2, f2);
                // The x is offset by half the stroke so the whole bar stays inside the bounds.
                // With a 2px stroke and a width of 100, x is 1 when $me is set, otherwise 99.
                float intBitsToFloat = this.$me ? px3 / f2 : Float.intBitsToFloat((int) (Draw.size(drawScope2) >> 32)) - (px3 / f2);
                long brand = this.$palette.brand;
                long start = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // The bar runs from y = 0 to the full height.
                float height = Float.intBitsToFloat((int) (Draw.size(drawScope2) & 0xffffffffL));
                Draw.line(drawScope2, brand, start, (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, px3, 0, 496);
                return Unit.INSTANCE;
            }
            default: {
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                // Content is drawn first so the outline is painted over it.
                contentDrawScope.drawContent();
                // When $me is set the border is the brand color blended with transparent at 0.22;
                // otherwise it is the palette's glassBorder.
                long j = this.$me ? ColorPalettes.blend(0.22f, this.$palette.brand, Color3.TRANSPARENT) : this.$palette.glassBorder;
                float f3 = 2.0f;
                // The corner radius is half the height on both axes, so the ends are fully
                // rounded. A 40px-tall item gets a 20px radius.
                float radius = Float.intBitsToFloat((int) (Draw.size(contentDrawScope) & 0xffffffffL)) / f3;
                Draw.roundRect(contentDrawScope, j, 0L, 0L, (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius), Draw.stroke(Draw.toPx(contentDrawScope, 1), 0.0f, 0, 0, null, 30), 230);
                return Unit.INSTANCE;
            }
        }
    }
}
