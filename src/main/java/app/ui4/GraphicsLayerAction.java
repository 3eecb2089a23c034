/*
 * Turns the current float of an Animatable into visual effects, reading the value again on every
 * call so the effect follows the animation. Kinds 0, 1, 3, 4 and the default set graphics-layer
 * translation, alpha, scale and rotation. Kind 2 draws expanding rings and a radial glow behind
 * content. The constructor fixes the kind, and no other state is kept.
 */
package app.ui4;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import graphics.Brushes;
import graphics.Color3;
import graphics.Draw;
import graphics.Units;
import java.util.List;

import app.register.OnboardingColors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class GraphicsLayerAction implements Function1 {
    public final int kind;
    public final Animatable valueSource;

    public GraphicsLayerAction(Animatable state, int i) {
        this.kind = i;
        this.valueSource = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                Animatable state = this.valueSource;
                graphicsLayerScope.setTranslationY(((Number) state.getValue()).floatValue());
                float fAbs = Math.abs(((Number) state.getValue()).floatValue());
                long j = Brushes.size(graphicsLayerScope);
                // The low 32 bits of the packed size hold the height as float bits.
                float f = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
                // Clamping the height to at least 1 keeps the division below finite when the layer
                // height is zero or tiny.
                if (f < 1.0f) {
                    f = 1.0f;
                }
                // Scale shrinks with the offset relative to 1.6 heights and never goes below 0.7:
                // height 1000 and offset 400 give 400/1600 = 0.25, so scale 0.75; offset 800 gives
                // 0.5, clamped to 0.3, so scale 0.7.
                float fCoerceInFloat = 1.0f - RangesKt.coerceIn(fAbs / (f * 1.6f), 0.0f, 0.3f);
                graphicsLayerScope.setScaleX(fCoerceInFloat);
                graphicsLayerScope.setScaleY(fCoerceInFloat);
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                float fFloatValue = ((Number) this.valueSource.getValue()).floatValue();
                Brushes.setCompositingStrategy(graphicsLayerScope2, 2);
                graphicsLayerScope2.setAlpha(fFloatValue);
                // Scale runs from 0.82 at value 0 to 1.0 at value 1, alongside the alpha.
                float f2 = (fFloatValue * 0.18f) + 0.82f;
                graphicsLayerScope2.setScaleX(f2);
                graphicsLayerScope2.setScaleY(f2);
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Half the smaller side is the base radius for both the rings and the glow.
                float fHeight = Units.minDimension(Draw.size(drawScope)) / 2.0f;
                // Two expanding rings, the second one trailing the first.
                for (int i = 0; i < 2; i++) {
                    // Ring i starts 0.18 later and spans 0.82 of the range: at value 0.5, ring 0
                    // has progress 0.5/0.82 ≈ 0.61 and ring 1 has 0.32/0.82 ≈ 0.39.
                    float ringProgress = RangesKt.coerceIn((((Number) this.valueSource.getValue()).floatValue() - (i * 0.18f)) / 0.82f, 0.0f, 1.0f);
                    // Rings at exactly 0 or 1 are skipped; in between, the radius grows from 1.0
                    // to 1.9 base radii while alpha falls from 0.6 toward 0.
                    if (ringProgress > 0.0f && ringProgress < 1.0f) {
                        Draw.circle(drawScope, Color3.withAlpha((1.0f - ringProgress) * 0.6f, OnboardingColors.gradientStop1), ((ringProgress) * (0.9f) + (1.0f)) * (fHeight), 0L, Draw.stroke(Draw.toPx(drawScope, (float) 1.5), 0.0f, 0, 0, null, 30), 108);
                    }
                }
                Color[] colors = new Color[2];
                long innerColor = Color3.withAlpha(0.28f, OnboardingColors.gradientStop1);
                colors[0] = Color3.box(innerColor);
                long outerColor = Color3.TRANSPARENT;
                colors[1] = Color3.box(outerColor);
                List gradientColors = CollectionsKt.listOf(colors);
                long center = Draw.center(drawScope);
                float glowRadius = fHeight * 1.6f;
                // The glow is drawn after the rings and fades from 28% of the same color at the
                // center to transparent at 1.6 base radii.
                Draw.circle(drawScope, Brushes.radial(gradientColors, center, glowRadius), glowRadius, 0L, 124);
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                Animatable state2 = this.valueSource;
                graphicsLayerScope3.setAlpha(((Number) state2.getValue()).floatValue());
                float fFloatValue2 = 1.0f - ((Number) state2.getValue()).floatValue();
                // The offset is 14 dp in pixels times (1 - value): at value 0 the layer sits 14 dp
                // lower, and at value 1 it sits in place.
                graphicsLayerScope3.setTranslationY(graphicsLayerScope3.getDensity() * 14 * fFloatValue2);
                return Unit.INSTANCE;
            case 4:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope4, "$this$graphicsLayer");
                Animatable state3 = this.valueSource;
                graphicsLayerScope4.setAlpha(((Number) state3.getValue()).floatValue());
                float fFloatValue3 = 1.0f - ((Number) state3.getValue()).floatValue();
                // Same fade-and-rise as kind 3, with 6 dp of travel.
                graphicsLayerScope4.setTranslationY(graphicsLayerScope4.getDensity() * 6 * fFloatValue3);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope5 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope5, "$this$graphicsLayer");
                Animatable state4 = this.valueSource;
                graphicsLayerScope5.setAlpha(((Number) state4.getValue()).floatValue());
                // At value 0 the layer is at 40% size and rotated -14 degrees; at value 1 it is
                // full size and unrotated; value 0.5 gives scale 0.7 and -7 degrees.
                graphicsLayerScope5.setScaleX((((Number) state4.getValue()).floatValue() * 0.6f) + 0.4f);
                graphicsLayerScope5.setScaleY((((Number) state4.getValue()).floatValue() * 0.6f) + 0.4f);
                graphicsLayerScope5.setRotationZ((1.0f - ((Number) state4.getValue()).floatValue()) * (-14.0f));
                return Unit.INSTANCE;
        }
    }
}
