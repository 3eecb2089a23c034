/*
 * Holds two Compose snapshot states, elapsed as a long and progress as a float, both starting at
 * zero, so readers observe their changes.
 */
package app.splash;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class AnimationState {
    public final MutableLongState elapsed = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
}
