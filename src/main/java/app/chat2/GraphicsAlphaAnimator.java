/*
 * Drives parts of the voice-recording UI from one VoiceNoteRecorder, with kind choosing the
 * behaviour. Kinds 0 and 1 are graphics-layer blocks that read the recorder's peak value each time
 * the layer is drawn. Any other kind takes a boolean and either starts recording or cancels it.
 */
package app.chat2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import graphics.Brushes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsAlphaAnimator implements Function1 {
    public final int kind;
    public final VoiceNoteRecorder state;

    public GraphicsAlphaAnimator(VoiceNoteRecorder voiceNoteRecorderVar, int i) {
        this.kind = i;
        this.state = voiceNoteRecorderVar;
    }

    @Override
    public Object invoke(Object obj) {
        // Kinds 0 and 1 cast the argument to a GraphicsLayerScope; every other kind unboxes it as
        // a Boolean.
        switch (this.kind) {
            case 0:
                invoke((GraphicsLayerScope) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((GraphicsLayerScope) obj);
                return Unit.INSTANCE;
            default:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(GraphicsLayerScope graphicsLayerScope) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Fades as the peak rises. Example: peak 0 gives alpha 1.0, and peak 1 gives 1 -
                // 0.75 = 0.25.
                graphicsLayerScope.setAlpha(1.0f - (this.state.peak.getFloatValue() * 0.75f));
                Brushes.setCompositingStrategy(graphicsLayerScope, 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float k = this.state.peak.getFloatValue();
                // Shifts right by up to 14 dp. Example: density 2 and peak 0.5 give 2 × 14 × 0.5 =
                // 14 pixels.
                graphicsLayerScope.setTranslationX(graphicsLayerScope.getDensity() * 14 * k);
                return;
        }
    }

    /**
     * True calls start with the negation of the current active flag; false sets busy to true first
     * and then stops with CANCEL.
     */
    public final Unit invoke(boolean contains) {
        if (contains) {
            this.state.start(!this.state.active);
        } else {
            this.state.busy.setValue(Boolean.TRUE);
            this.state.stop(VoiceStopAction.CANCEL);
        }
        return Unit.INSTANCE;
    }
}
