/*
 * A no-argument action whose behaviour is chosen by kind, working on two MutableStates and a
 * callback. Kind 0 clears the first true flag, checking first before second, and calls callback
 * only when both flags are already false. Kind 1 toggles a mute flag and applies the matching
 * volume to the player held in second, if there is one, before calling callback. Kinds 2 and 3
 * reset both states to empty strings and then call callback.
 */
package app.ui4;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PlaybackToggleAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState first;
    public final /* synthetic */ MutableState second;
    public final Function0 callback;

    public /* synthetic */ PlaybackToggleAction(MutableState mutableState, MutableState mutableState2, Function0 function0) {
        this.kind = 4;
        this.first = mutableState;
        this.second = mutableState2;
        this.callback = function0;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call clears at most one flag. With both flags true, the first call clears
                // first, the second call clears second, and the third call runs callback.
                if (((Boolean) this.first.getValue()).booleanValue()) {
                    this.first.setValue(Boolean.FALSE);
                } else if (((Boolean) this.second.getValue()).booleanValue()) {
                    this.second.setValue(Boolean.FALSE);
                } else {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.first;
                // The flag is flipped before the player is read, so the volume follows the new
                // value. For example, false becomes true and the volume is set to 0.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                ExoPlayer player = (ExoPlayer) this.second.getValue();
                // With no player yet, only the flag changes, and callback still runs.
                if (player != null) {
                    // Muted means volume 0, otherwise full volume
                    float volume = ((Boolean) this.first.getValue()).booleanValue() ? 0.0f : 1.0f;
                    player.setVolume(volume);
                }
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.setValue("");
                this.second.setValue("");
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.first.setValue("");
                this.second.setValue("");
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                // Kind 4 built a lazy layout's content slot, a Compose internal that no file
                // builds (its three-argument constructor has no caller) and Compose carries itself.
                throw new IllegalStateException("PlaybackToggleAction kind " + this.kind + " has no body");
        }
    }

    /**
     * Builds kinds 0 to 3. In kind 1, second must hold an ExoPlayer or null. In kinds 2 and 3,
     * both states receive strings.
     */
    public /* synthetic */ PlaybackToggleAction(Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.callback = function0;
        this.first = mutableState;
        this.second = mutableState2;
    }
}
