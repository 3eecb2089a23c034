/*
 * A graphics-layer block for the recording control that reads a VoiceNoteRecorder and a
 * peak-driven State each time the layer is drawn. It shifts the layer by fixed offsets except
 * while the recorder reports hold, and scales it evenly by the peak value.
 */
package app.chat2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilitySlideBlock implements Function1 {
    /**
     * The offsets are fixed when the block is built, while peakState and the hold flag are read
     * again on every draw.
     */
    public final float offsetX;
    public final float offsetY;
    public final State<Float> peakState;
    public final VoiceNoteRecorder recorderState;

    public VisibilitySlideBlock(VoiceNoteRecorder voiceNoteRecorderVar, float f, float f2, State<Float> composeValueState) {
        this.recorderState = voiceNoteRecorderVar;
        this.offsetX = f;
        this.offsetY = f2;
        this.peakState = composeValueState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((GraphicsLayerScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(GraphicsLayerScope graphicsLayerScope) {
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        // While isHold is true both translations are 0, so the control sits back in place;
        // otherwise it moves by offsetX and offsetY.
        graphicsLayerScope.setTranslationX(this.recorderState.isHold() ? 0.0f : this.offsetX);
        graphicsLayerScope.setTranslationY(this.recorderState.isHold() ? 0.0f : this.offsetY);
        // The same peak value scales both axes. Example: 1.2 enlarges the layer by 20% in width
        // and height.
        graphicsLayerScope.setScaleX(this.peakState.getValue().floatValue());
        graphicsLayerScope.setScaleY(this.peakState.getValue().floatValue());
    }
}
