package app.splash;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import app.media5.ProgressState;

/**
 * Elapsed time starts at 0L and progress at 0.0f.
 */
public final class AnimationState {
    public final MutableLongState elapsed = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final ProgressState progress = new ProgressState(0.0f);
}
