package app.ui4;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of a disposable effect that set nothing up (no window to change, no player built, no
 * orientation to lock): its dispose has nothing to undo. kind tells the effects apart (0 the
 * window effect, 1 the media player effect, 2 the orientation effect).
 */
public final class BadgeState implements DisposableEffectResult {
    public final int kind;

    public BadgeState(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
