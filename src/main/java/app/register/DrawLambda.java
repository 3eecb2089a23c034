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
import app.graphics.Gradients;
import app.util2.AppHelpers;
import graphics.Color3;
import graphics.Draw;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * One class serves several lambdas. kind picks the branch and fixes how source and the argument
 * are cast, so a kind paired with the wrong source throws ClassCastException.
 */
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
                contentScope.drawContent();
                Draw.rect(contentScope, brush, 0L, 0L, 0.0f, null, 5, 62);
                // The band is drawn only while progress is below 1; at 1 or above, only the brush
                // fill remains.
                if (this.progress < 1.0f) {
                    // Gradient band whose position follows the remaining progress
                    float shineWidth = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) * 0.18f;
                    // The width is taken as float bits from the high 32 bits of d(), and the band
                    // is 18% of it. With width 100: progress 0 gives 100..118, progress 0.5 gives
                    // 41..59 and progress 1 gives -18..0, so the band moves left as progress
                    // grows.
                    float shineEnd = (1.0f - this.progress) * (((float) Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32))) + shineWidth);
                    long firstColor = Color3.TRANSPARENT;
                    Draw.rect(contentScope, Gradients.horizontal(CollectionsKt.listOf(new Color[]{Color3.box(firstColor), Color3.box(Color3.BLACK)}), shineEnd - shineWidth, shineEnd), 0L, 0L, 0.0f, null, 6, 62);
                }
                return Unit.INSTANCE;
            case 1:
                Function0 valueProvider = (Function0) this.source;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue = ((Number) valueProvider.invoke()).floatValue();
                graphicsLayerScope.setAlpha(floatValue);
                // This drops to zero when the provided value reaches 1. For example, a() 40,
                // progress 0.5 and value 0.25 give 15.
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getDensity() * this.progress * (1.0f - floatValue));
                return Unit.INSTANCE;
            case 2:
                h1.o1_2 animationState = (h1.o1_2) this.source;
                long longValue = ((Long) obj).longValue();
                if (!animationState.g()) {
                    MutableLongState composeSlotTable = animationState.g;
                    // Long.MIN_VALUE means no start time has been stored yet. The first frame
                    // stores its own time and sets the flag to true.
                    if (composeSlotTable.getLongValue() == Long.MIN_VALUE) {
                        composeSlotTable.setLongValue(longValue);
                        ((MutableState) animationState.a.U).setValue(Boolean.TRUE);
                    }
                    long h = longValue - composeSlotTable.getLongValue();
                    // Progress divides the elapsed time, so 1000 with progress 2 gives 500. A
                    // progress of zero skips the division and passes true to h.
                    if (this.progress != 0.0f) {
                        h = th.a_2.J(((double) h) / ((double) this.progress));
                    }
                    animationState.n(h);
                    animationState.h(h, this.progress == 0.0f);
                }
                return Unit.INSTANCE;
            case 3:
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) this.source;
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                // Progress is clamped into range before it goes into the semantics info.
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number) AppHelpers.coerceIn(this.progress, range)).floatValue(), range, 0);
                xh.e_2[] properties = h4.v_2.a;
                SemanticsPropertyKey rangeKey = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                xh.e_2 property = h4.v_2.a[1];
                semanticsScope.set(rangeKey, rangeInfo);
                return Unit.INSTANCE;
            default:
                State state = (State) this.source;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.setRotationZ(-90.0f);
                float f = -((Number) state.getValue()).floatValue();
                graphicsLayerScope2.setTranslationY(graphicsLayerScope2.k0.a() * 3 * f);
                // With progress 0, state 1 gives 1, state 0 gives 0.5 and state -1 gives 0.
                // Progress 1 always gives 0.
                graphicsLayerScope2.setAlpha((1.0f - this.progress) * ((((Number) state.getValue()).floatValue() * 0.5f) + 0.5f));
                return Unit.INSTANCE;
        }
    }

    public DrawLambda(Object obj, float f, int kind) {
        this.kind = kind;
        this.source = obj;
        this.progress = f;
    }
}
