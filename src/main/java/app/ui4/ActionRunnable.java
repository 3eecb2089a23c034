/*
 * Runs one of several deferred actions, chosen by `kind`, and always returns Unit. Kind 0 plays
 * the ExoPlayer held in a state object, seeking to the start first if `condition` is set, and then
 * calls a completion callback. Kind 1 submits the current text and clears it when the submission
 * is accepted. Kind 2 throws. Every other kind clears a chat image through CustomImageStore.
 * `owner` and `payload` must have the types that the chosen branch casts them to, or invoke throws
 * ClassCastException.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.chat.prefs.CustomImageStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object owner;
    /**
     * Its meaning depends on the kind: seek before playing for kind 0, allow submission for kind
     * 1, and allow clearing for the default branch.
     */
    public final boolean condition;
    public final Object payload;

    public ActionRunnable(boolean condition, Object owner, Object payload, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean z = this.condition;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Function0 onDone = (Function0) owner;
                // The player is read from state at call time. When it is still null, nothing
                // happens and `onDone` is not called.
                ExoPlayer exoPlayer = (ExoPlayer) ((MutableState) payload).getValue();
                if (exoPlayer != null) {
                    if (z) {
                        ((ExoPlayer) exoPlayer).seekTo(0L);
                    }
                    ((ExoPlayer) exoPlayer).play();
                    onDone.invoke();
                }
                break;
            case 1:
                Function1 submit = (Function1) owner;
                MutableState textState = (MutableState) payload;
                // When `z` is false, the `&&` stops before `submit` runs. The text resets to ""
                // only when `submit` returns true, so rejected input stays in the field.
                if (z && ((Boolean) submit.invoke((String) textState.getValue())).booleanValue()) {
                    textState.setValue("");
                }
                break;
            case 2:
                // Kind 2 (in the piece ActionRunnable.2.java, with its constructor) is built by nothing.
                throw new IllegalStateException("ActionRunnable kind 2 is built by nothing");
            default:
                // This default branch handles kind 3 and every other kind not matched above. It
                // passes null as the image, and only when `condition` is true.
                CustomImageStore navigator = (CustomImageStore) owner;
                String str = (String) payload;
                if (z) {
                    navigator.setChatImage(str, null);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
