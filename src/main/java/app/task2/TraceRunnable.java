/*
 * Runs one of three traced background jobs chosen by kind, with up to five untyped arguments whose
 * meaning depends on that kind. Kind 0 resolves a stream spec for a recording use case and hands
 * it to the output sink if the camera is still the same. Kind 1 runs a block inside an optional
 * trace section and reports success or failure both to a state holder and to a future completer.
 * Every other kind measures a text paragraph inside a nested mutable state snapshot under a
 * "BackgroundTextMeasurement" trace section.
 */
package app.task2;

import android.os.Trace;

import app.common.NoItems;
import app.dispatch.CallConfig;
import app.dispatch.CameraHandle;
import app.dispatch.ConfigSource;
import app.fonts.FontResolver;
import app.functions.Block;
import app.futures.ResultCompleter;
import app.paragraph.ParagraphLayout;
import app.runtime.ValueChecks;
import app.snapshot.MutableStateSnapshot;
import app.snapshot.SnapshotManager;
import app.snapshot.StateSnapshot;
import app.streams.StreamSpecResolver;
import app.textstyle.RangeUtils;
import app.textstyle.TextAttributes;
import app.units.Direction;
import app.units.PixelScale;
import app.util2.AppHelpers;
import app.videoconfig.VideoOutputConfig;
import app.work.TaskFailure;
import app.work.TaskLauncher;
import app.work.TaskState;

import java.util.Objects;

public final class TraceRunnable implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * kind comes last; the argument order must match the casts in the branch that kind selects.
     */
    public TraceRunnable(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RecordingUseCase useCase = (RecordingUseCase) this.firstArg;
                StreamSpecResolver resolver = (StreamSpecResolver) this.secondArg;
                CameraHandle camera = (CameraHandle) this.thirdArg;
                ConfigSource outputConfig = (VideoOutputConfig) this.fourthArg;
                CallConfig callConfig = (CallConfig) this.fifthArg;
                // A camera that no longer matches the use case's camera makes this run do nothing,
                // so a late request for a detached camera is dropped.
                if (camera == useCase.getCamera()) {
                    useCase.activeRequest = resolver.resolve(camera, true);
                    // The sink is looked up under OUTPUT_KEY and must be non-null, or
                    // requireNonNull throws before the request is delivered.
                    VideoSink sink = (VideoSink) outputConfig.retrieve(VideoOutputConfig.OUTPUT_KEY);
                    Objects.requireNonNull(sink);
                    sink.onRequest(useCase.activeRequest, callConfig);
                    useCase.refreshState();
                    return;
                }
                return;
            case 1:
                TaskLauncher launcher = (TaskLauncher) this.firstArg;
                String label = (String) this.secondArg;
                Block block = (Block) this.thirdArg;
                androidx.lifecycle.g0_2 stateHolder = (androidx.lifecycle.g0_2) this.fourthArg;
                ResultCompleter completer = (ResultCompleter) this.fifthArg;
                launcher.getClass();
                // Trace state is read once, so the section is closed in the finally exactly when
                // it was opened.
                boolean isTraceEnabled = AppHelpers.isTraceEnabled();
                try {
                    if (isTraceEnabled) {
                        launcher.getClass();
                        ValueChecks.checkNotNull(label, "label");
                        Trace.beginSection(AppHelpers.truncateTraceName(label));
                    }
                    // Success stores SUCCESS in the state holder before completing; any Throwable
                    // from the block is wrapped in a TaskFailure for the holder and fails the
                    // completer, and is not rethrown.
                    try {
                        block.invoke();
                        TaskState success = TaskLauncher.SUCCESS;
                        stateHolder.i(success);
                        completer.complete(success);
                        return;
                    } catch (Throwable error) {
                        stateHolder.i(new TaskFailure(error));
                        completer.fail(error);
                        return;
                    }
                } finally {
                    if (isTraceEnabled) {
                        Trace.endSection();
                    }
                }
            default:
                TextAttributes textAttributes = (TextAttributes) this.firstArg;
                Direction direction = (Direction) this.secondArg;
                String text = (String) this.thirdArg;
                PixelScale pixelScale = (PixelScale) this.fourthArg;
                FontResolver fontResolver = (FontResolver) this.fifthArg;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // The measurement needs a mutable current snapshot; a read-only one, or a
                    // failed takeNested, ends in the IllegalStateException below.
                    StateSnapshot current = SnapshotManager.current();
                    MutableStateSnapshot mutableSnapshot = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
                    MutableStateSnapshot nested = mutableSnapshot != null ? mutableSnapshot.takeNested(null, null) : null;
                    if (nested != null) {
                        // The previous snapshot is restored in the finally whether or not layout
                        // succeeds; a failure also disposes the nested snapshot before rethrowing.
                        StateSnapshot previous = nested.enter();
                        try {
                            try {
                                TextAttributes resolved = RangeUtils.resolve(textAttributes, direction);
                                NoItems noItems = NoItems.INSTANCE;
                                new ParagraphLayout(text, resolved, noItems, noItems, fontResolver, pixelScale).compute();
                            } finally {
                                StateSnapshot.restore(previous);
                            }
                        } catch (Throwable error) {
                            nested.dispose();
                            throw error;
                        }
                        // Changes from the measurement are applied and checked, and the nested
                        // snapshot is disposed even if that check throws.
                        try {
                            nested.apply().check();
                        } finally {
                            nested.dispose();
                        }
                        return;
                    }
                    throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                } finally {
                    Trace.endSection();
                }
        }
    }
}
