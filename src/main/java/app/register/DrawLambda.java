/*
 * A one-argument drawing callback whose kind picks the behaviour. Kind 0 draws the content, then a
 * brush overlay, and while progress is below 1 it adds a gradient band that runs from transparent
 * to black. Kind 1 sets a graphics layer's alpha from a provider and shifts the layer down as the
 * alpha falls. The two constructors fill the same fields and differ only in argument order.
 */
package app.register;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.util2.AppHelpers;
import graphics.Brushes;
import graphics.Color3;
import graphics.Draw;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedFloatingPointRange;

public final class DrawLambda implements Function1 {
    public final int kind;
    public final float progress;
    public final Object source;

    public DrawLambda(float f, Object source, int kind) {
        this.kind = kind;
        this.progress = f;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Brush brush = (Brush) this.source;
                ContentDrawScope contentScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentScope, "$this$onDrawWithContent");
                DrawScope drawScope = contentScope;
                // The content is drawn first so that both rectangles paint over it.
                contentScope.drawContent();
                Draw.rect(contentScope, brush, 0L, 0L, 0.0f, null, 5, 62);
                if (this.progress < 1.0f) {
                    // Gradient band whose position follows the remaining progress
                    float shineWidth = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) * 0.18f;
                    float shineEnd = (1.0f - this.progress) * (((float) Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32))) + shineWidth);
                    long firstColor = Color3.TRANSPARENT;
                    Draw.rect(contentScope, Brushes.horizontal(CollectionsKt.listOf(new Color[]{Color3.box(firstColor), Color3.box(Color3.BLACK)}), shineEnd - shineWidth, shineEnd), 0L, 0L, 0.0f, null, 6, 62);
                }
                return Unit.INSTANCE;
            case 1:
                Function0 valueProvider = (Function0) this.source;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue = ((Number) valueProvider.invoke()).floatValue();
                graphicsLayerScope.setAlpha(floatValue);
                // The offset is density × progress × (1 − alpha). For example, density 2, progress
                // 8 and alpha 0.25 give 12, which falls to 0 as alpha reaches 1.
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getDensity() * this.progress * (1.0f - floatValue));
                return Unit.INSTANCE;
            default:
                // Kinds 2, 3 and the rest (in the piece DrawLambda.2.java) are built by nothing.
                throw new IllegalStateException("DrawLambda kind " + this.kind + " is built by nothing");
        }
    }

    public DrawLambda(Object obj, float f, int kind) {
        this.kind = kind;
        this.source = obj;
        this.progress = f;
    }
}
