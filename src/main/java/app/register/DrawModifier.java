/*
 * Holds a mode and a fraction and, when invoked with a drawing or layer scope, applies one of six
 * visual effects driven by that fraction. The effects are a gradient-brush overlay drawn with the
 * content, a plain scale, a grow-and-lift, a packed pixel offset, a fading grow, and a lift with
 * fade-in. The caller picks the effect through mode and must pass the receiver type that mode
 * expects, because each branch casts its argument. Mode 0 needs a cache draw scope, mode 3 a
 * density, and the rest a graphics layer scope.
 */
package app.register;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import graphics.Draw;
import graphics.Units;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DrawModifier implements Function1 {
    /**
     * Selects the branch in invoke. Values other than 0 to 4 fall to the default lift-and-fade
     * effect.
     */
    public final int mode;
    /**
     * Progress that is multiplied into every effect. The constant terms make 0 the resting look:
     * for example, mode 4 at 0 gives alpha 0.18 and scale 1.
     */
    public final float fraction;

    public DrawModifier(int i, float f) {
        this.mode = i;
        this.fraction = f;
    }

    @Override
    public final Object invoke(Object $this$offset) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        float f = this.fraction;
        switch (i) {
            case 0:
                CacheDrawScope $this$drawWithCache = (CacheDrawScope) $this$offset;
                Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
                int $dirty = OnboardingColors.unsetValue;
                // The brush is built from the current draw size, so it is recreated whenever the
                // cache scope rebuilds. The fraction is handed on to the drawing lambda.
                return $this$drawWithCache.onDrawWithContent(new DrawLambda(OnboardingColors.createGradientBrush(Draw.size($this$drawWithCache)), f, 0));
            case 1:
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) $this$offset;
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                $this$graphicsLayer.setScaleX(f);
                $this$graphicsLayer.setScaleY(f);
                return unit;
            case 2:
                GraphicsLayerScope $this$graphicsLayer2 = (GraphicsLayerScope) $this$offset;
                Intrinsics.checkNotNullParameter($this$graphicsLayer2, "$this$graphicsLayer");
                // Scale grows by at most 12 percent over the 0 to 1 range: f = 1 gives 1.12.
                float progress = 1.0f + (0.12f * f);
                $this$graphicsLayer2.setScaleX(progress);
                $this$graphicsLayer2.setScaleY(progress);
                // The lift is 1.5 dp converted to pixels through density, negated to move up. At
                // density 2 and f = 1 that is -3 px.
                $this$graphicsLayer2.setTranslationY(-(1.5f * $this$graphicsLayer2.getDensity()) * f);
                return unit;
            case 3:
                Density $this$offset2 = (Density) $this$offset;
                Intrinsics.checkNotNullParameter($this$offset2, "$this$offset");
                long packed = ((long) 0) << 32;
                // The high 32 bits are zero, and the low 32 bits hold density times fraction
                // rounded to an int. The value is masked so a negative result can't spill into the
                // high half. Density 3 and f = 2.4 give 7.
                long packedXFloat = (((long) MathKt.roundToInt($this$offset2.getDensity() * f)) & 4294967295L) | packed;
                return Units.intOffset(packedXFloat);
            case 4:
                GraphicsLayerScope $this$graphicsLayer3 = (GraphicsLayerScope) $this$offset;
                Intrinsics.checkNotNullParameter($this$graphicsLayer3, "$this$graphicsLayer");
                // Alpha runs from 0.18 at f = 0 to 0.68 at f = 1, while scale runs from 1 to 1.55.
                $this$graphicsLayer3.setAlpha((0.5f * f) + 0.18f);
                float progress2 = 1.0f + (0.55f * f);
                $this$graphicsLayer3.setScaleX(progress2);
                $this$graphicsLayer3.setScaleY(progress2);
                return unit;
            default:
                GraphicsLayerScope $this$graphicsLayer4 = (GraphicsLayerScope) $this$offset;
                Intrinsics.checkNotNullParameter($this$graphicsLayer4, "$this$graphicsLayer");
                // Moves up by 6 dp times the fraction and fades from 0.55 to 1.0 as f goes from 0
                // to 1.
                $this$graphicsLayer4.setTranslationY(($this$graphicsLayer4.getDensity() * 6) * (-f));
                $this$graphicsLayer4.setAlpha((0.45f * f) + 0.55f);
                return unit;
        }
    }
}
