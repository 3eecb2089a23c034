package app.splash;

import app.media5.ComposeSlotTable;
import app.media5.ProgressState;

/**
 * Elapsed time starts at 0L and progress at 0.0f.
 */
public final class AnimationState {
    public final ComposeSlotTable elapsed = new ComposeSlotTable(0L);
    public final ProgressState progress = new ProgressState(0.0f);
}
