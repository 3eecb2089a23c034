/*
 * Wraps a ten-second seek as a no-argument callback. invoke passes the progress state and both
 * long states to MediaViewerKt.seekTo with an offset of -10000 or 10000, and only after that calls
 * next.
 */
package app.ui4;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Seeks ten seconds backwards (direction 0) or forwards (any other value), then runs the follow-up action.
 */
public final class SeekCallback implements Function0 {

    public final int direction;
    public final Function0 next;
    public final MutableState progress;
    public final MutableLongState start;
    public final MutableLongState end;

    /**
     * direction comes last among the constructor arguments, even though it is the first field
     * assigned.
     */
    public SeekCallback(Function0 next, MutableState progress, MutableLongState start, MutableLongState end, int direction) {
        this.direction = direction;
        this.next = next;
        this.progress = progress;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        switch (direction) {
            // Only 0 seeks backwards; every other value, not just 1, takes the forward branch.
            case 0 -> {
                MediaViewerKt.seekTo(progress, start, end, -10000L);
                next.invoke();
            }
            default -> {
                MediaViewerKt.seekTo(progress, start, end, 10000L);
                next.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
