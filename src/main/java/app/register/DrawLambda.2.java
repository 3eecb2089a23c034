// More cases of app.register.DrawLambda (a piece: move them back into DrawLambda.invoke's switch
// once their names stand, then delete this file). No file builds these kinds (the program builds
// kind 0, the gold shine band, from DrawModifier): 2 drives Compose's internal animation state
// (the minified h1.o1_2, th.a_2), 3 sets a progress range through the minified h4.v_2/xh.e_2
// property delegates, the default reads the minified GraphicsLayerScope member k0. Kept verbatim;
// kind, source and progress are the lambda's fields. The class around them is only a frame that
// keeps this file parseable.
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

final class DrawLambdaPiece implements Function1 {
    int kind;
    Object source;
    float progress;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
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
}
