package image.editor;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.render.DocumentRenderer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final EditorState editorState;
    public final o2.b1_2 firstState;
    public final float scale;
    public final o2.b1_2 secondState;
    public final o2.b1_2 thirdState;
    public final o2.b1_2 fourthState;
    public final DocumentRenderer renderer;
    public final o2.b1_2 fifthState;
    public final o2.b1_2 sixthState;
    public final o2.b1_2 seventhState;
    public final o2.b1_2 eighthState;
    public final o2.b1_2 ninthState;

    public PointerGestureHandler2(EditorState editorState, o2.b1_2 firstState, float scale, o2.b1_2 secondState,
            o2.b1_2 thirdState, o2.b1_2 fourthState, DocumentRenderer renderer, o2.b1_2 fifthState, o2.b1_2 sixthState,
            o2.b1_2 seventhState, o2.b1_2 eighthState, o2.b1_2 ninthState) {
        this.editorState = editorState;
        this.firstState = firstState;
        this.scale = scale;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.renderer = renderer;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
    }

    /**
     * A fresh PointerGestureHandler is built on every call, with null as its last argument. Keep
     * the arguments in this order: the nine o2.b1_2 states share one type, so a swap still
     * compiles.
     */
    @Override
    public final Object invoke(t3.v_2 scope, Continuation continuation) {
        Object result = ((t3.f0_2) scope).W0(new PointerGestureHandler(this.editorState, this.firstState, this.scale,
                this.secondState, this.thirdState, this.fourthState, this.renderer, this.fifthState, this.sixthState,
                this.seventhState, this.eighthState, this.ninthState, null), continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other result
        // becomes bh.c0_2.a.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
