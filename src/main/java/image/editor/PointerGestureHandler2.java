/*
 * Adapts a fixed set of editor state, a scale factor, a renderer and nine MutableState holders
 * into a pointer-input handler. Each call to invoke builds a fresh PointerGestureHandler from
 * these same fields and runs its getGestures() block inside awaitPointerEventScope. Any state that
 * outlives one invocation therefore lives in the passed holders and editorState, not in this
 * object.
 */
package image.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.render.DocumentRenderer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final EditorState editorState;
    public final MutableState firstState;
    public final float scale;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final DocumentRenderer renderer;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;

    /**
     * Parameters are not grouped by type: scale comes third and renderer seventh, between
     * MutableState arguments. Since the nine holders share one type, swapping two of them still
     * compiles.
     */
    public PointerGestureHandler2(EditorState editorState, MutableState firstState, float scale, MutableState secondState,
            MutableState thirdState, MutableState fourthState, DocumentRenderer renderer, MutableState fifthState, MutableState sixthState,
            MutableState seventhState, MutableState eighthState, MutableState ninthState) {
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

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = ((PointerInputScope) scope).awaitPointerEventScope(new PointerGestureHandler(this.editorState, this.firstState, this.scale,
                this.secondState, this.thirdState, this.fourthState, this.renderer, this.fifthState, this.sixthState,
                this.seventhState, this.eighthState, this.ninthState).getGestures(), continuation);
        // A suspended scope passes COROUTINE_SUSPENDED up so the coroutine machinery can resume it
        // later. Any completed result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
