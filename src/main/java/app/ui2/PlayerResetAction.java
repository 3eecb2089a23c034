package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each variant resets or releases what state holds, then runs callback. Variant 1 is the media
 * viewer's play and pause (app.ui4.ScreenContent). The variants that nothing in the program builds,
 * whose names exist nowhere (5 to 7), stand in the piece. 8 and 9 close the chat's menu
 * before the menu entry's action runs.
 */
public final class PlayerResetAction implements Function0 {
    public final int variant;
    public final Function0 callback;
    public final MutableState state;

    public PlayerResetAction(Function0 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.state.setValue(null);
                this.callback.invoke();
                return unit;
            case 1: {
                // With nothing in state, variant 1 does nothing at all, not even the callback.
                ExoPlayer value = (ExoPlayer) this.state.getValue();
                if (value != null) {
                    ExoPlayer player = (ExoPlayer) value;
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        // Playback ended: rewind before playing again.
                        if (((ExoPlayer) value).getPlaybackState() == 4) {
                            player.seekTo(0L);
                        }
                        player.play();
                    }
                    this.callback.invoke();
                }
                return unit;
            }
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return unit;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return unit;
            case 4:
                // Variant 4 resets to the empty string rather than null, so a reader of this state
                // gets a String after this action.
                this.state.setValue("");
                this.callback.invoke();
                return unit;
            case 8:
                // Cases 8 and 9 are identical. Both collapse the menu (what
                // ChatComponents.setExpanded(state, false) writes) before callback.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return unit;
            case 9:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return unit;
            default:
                // Case 0 and every variant above 9 end here, clearing state to null.
                this.state.setValue(null);
                this.callback.invoke();
                return unit;
        }
    }
}
