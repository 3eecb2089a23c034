/*
 * Captures the arguments of a composable call in the (Composer, Integer) function shape Compose
 * uses for restartable scopes, then replays the call. Kinds 0 and 1 re-run
 * MediaComposables.FileItem with the stored message, selection, callbacks and enabled flag. Any
 * other kind re-runs CallScreenKt.VideoView with the stored session, track and modifier. Each
 * replay passes the saved changed flags, with bit 0 set, through updateChangedFlags and returns
 * Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import org.webrtc.VideoTrack;

import app.call2.WebRtcCallSession;
import app.call3.CallScreenKt;
import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The meaning of the fields depends on kind. Kinds 0 and 1 hold a Message and two click
 * callbacks. Kind 2 holds a call session, a VideoTrack and a modifier.
 */
public final class ComposeLambda implements Function2 {
    /**
     * The caller chooses this in the first constructor. The second constructor always sets 2,
     * which reaches the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Together with enabled, this is passed through unchanged. The parameter it fills depends on
     * which composable the kind calls.
     */
    public final boolean selected;
    public final Object onClickOrTrack;
    public final Object onLongClickOrModifier;
    public final boolean enabled;
    /**
     * Holds the saved changed bits of the original call. invoke ORs in 1 before forwarding them.
     */
    public final int changedFlags;

    public ComposeLambda(Message target, boolean selected, Function0 onClick, Function0 onLongClick, boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.selected = selected;
        this.onClickOrTrack = onClick;
        this.onLongClickOrModifier = onLongClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda(WebRtcCallSession target, boolean selected, VideoTrack track, boolean enabled, Modifier modifier, int changedFlags) {
        this.kind = 2;
        this.target = target;
        this.selected = selected;
        this.onClickOrTrack = track;
        this.enabled = enabled;
        this.onLongClickOrModifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int $changed;
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) flags).getClass();
                Message target = (Message) this.target;
                Function0 onClick = (Function0) this.onClickOrTrack;
                Function0 onLongClick = (Function0) this.onLongClickOrModifier;
                // Bit 0 is forced on before updateChangedFlags, so stored flags of 6 become 7.
                // Every branch does the same.
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MediaComposables.FileItem(target, this.selected, onClick, onLongClick, this.enabled, currentComposer, $changed);
                break;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                ((Integer) flags).getClass();
                Message target = (Message) this.target;
                Function0 onClick = (Function0) this.onClickOrTrack;
                Function0 onLongClick = (Function0) this.onLongClickOrModifier;
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MediaComposables.FileItem(target, this.selected, onClick, onLongClick, this.enabled, currentComposer, $changed);
                break;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) flags).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The casts need the field types from the second constructor. An instance built
                // with the first constructor and a kind of 2 or more fails here on the
                // WebRtcCallSession cast.
                CallScreenKt.VideoView((WebRtcCallSession) this.target, this.selected, (VideoTrack) this.onClickOrTrack, this.enabled, (Modifier) this.onLongClickOrModifier, currentComposer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
