/*
 * Graphics-layer block that reads a float from alphaState, combines it with the pressed flag and
 * sets layer properties. Mode 0 rotates the layer; other modes fade and shrink it.
 */
package app.chat2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerModifier implements Function1 {
    public final int mode;
    public final boolean pressed;
    public final State alphaState;

    public GraphicsLayerModifier(boolean pressed, State alphaState, int mode) {
        this.mode = mode;
        this.pressed = pressed;
        this.alphaState = alphaState;
    }

    @Override
    public Object invoke(Object obj) {
        int start = mode;
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        switch (start) {
            case 0: {
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Mode 0 uses the state value as the Z rotation and sets alpha to 1 when pressed
                // and to 0.45 otherwise.
                float finalAlpha = (((Number) alphaState.getValue()).floatValue());

                layer.setRotationZ(finalAlpha);

                float scale = 0.45f;

                if (pressed) {
                    scale = 1.0f;
                }
                layer.setAlpha(scale);
                return Unit.INSTANCE;
            }
        }
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        // When pressed is false, a value p gives alpha 1 - 0.65p and both scales 1 - 0.18p. At p =
        // 1 that is alpha 0.35 and scale 0.82; at p = 0 everything stays at 1.
        if (!pressed) {
            float p = (((Number) alphaState.getValue()).floatValue());

            float scaleX = 1.0f - (p * 0.65f);
            layer.setAlpha(scaleX);

            p = (((Number) alphaState.getValue()).floatValue());

            float scaleY = 1.0f - (p * 0.18f);
            layer.setScaleX(scaleY);

            p = (((Number) alphaState.getValue()).floatValue());

            float fromVal = 1.0f - (p * 0.18f);
            layer.setScaleY(fromVal);
        } else {
            // When pressed is true only alpha is set, to 0.45, and the scales are not touched.
            layer.setAlpha(0.45f);
        }
        return Unit.INSTANCE;
    }
}
