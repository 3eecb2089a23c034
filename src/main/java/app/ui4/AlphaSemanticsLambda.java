/*
 * Acts as a one-argument callback whose kind picks its effect: kind 0 sets a graphics layer's
 * alpha from the enabled flag, and any other kind marks the semantics node selected exactly when
 * enabled is true.
 */
package app.ui4;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaSemanticsLambda implements Function1 {
    /**
     * Fixed at construction; 0 is the only value that reaches the alpha branch.
     */
    public final int kind;
    public final boolean enabled;

    public AlphaSemanticsLambda(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Enabled gives full opacity 1.0, while disabled dims the layer to 0.6.
                layer.setAlpha(this.enabled ? 1.0f : 0.6f);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semantics, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
