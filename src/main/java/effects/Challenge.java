package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;

/**
 * What a player effect leaves behind: on dispose the listener the effect added is taken off the
 * player again. Kinds 9 and 13 are the two listener variants of app.media4.PlayerDisposableEffect;
 * both undo the same way.
 */
public final class Challenge implements DisposableEffectResult {
    public final int kind;
    public final Player player;
    public final Player.Listener listener;

    public Challenge(int kind, Player player, Player.Listener listener) {
        this.kind = kind;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        this.player.removeListener(this.listener);
    }
}
