package app.dialog;

import kotlinx.coroutines.CoroutineScope;

/**
 * The root's overlay controller, provided to the screens through OverlayLocals: it keeps the
 * host's composition scope, on which overlays run their work.
 */
public final class OverlayController {
    public final CoroutineScope scope;

    public OverlayController(CoroutineScope scope) {
        this.scope = scope;
    }
}
