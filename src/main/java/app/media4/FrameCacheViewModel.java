/*
 * Holds Compose snapshot state for trimming, covering frames, trim fractions, scale mode,
 * playback, zoom, pan, a saved document and progress. It also builds a cache name once per
 * instance from the time, a static counter and a random number. That name is shared by cacheFile,
 * which places a .jpg under a subdirectory of the app cache, and by onCleared, which deletes the
 * cached files. Cleanup needs context to be assigned from outside beforehand; while it is null,
 * nothing is deleted.
 */
package app.media4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import app.dispatch.Bits;
import app.media3.ScaleMode;
import app.media3.Source;
import app.util2.AppHelpers;
import app.util3.CacheCleaner;

import image.editor.EditorViewModel;

import java.io.File;
import java.io.IOException;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.random.Random;
import kotlin.text.CharsKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

/** State of the video trim screen; owns a per-instance frame cache file that is removed when cleared. */
public final class FrameCacheViewModel extends ViewModel {
    /**
     * Must be set before the model is cleared, because onCleared skips all deletion when it is
     * null.
     */
    public Context context;
    public boolean isTrimming;
    /**
     * Fixed for the lifetime of the instance, so cacheFile returns the same path on every call.
     */
    @NonNull public final String cacheName;

    /**
     * getFrameState casts the value to Source, so only Source values or null may be stored.
     */
    @NonNull public final MutableState frameState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @NonNull public final MutableState startTrimFrame = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @NonNull public final MutableState endTrimFrame = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Fractional lower trim boundary, range [0,1]. */
    @NonNull public final MutableFloatState startFraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    /** Fractional upper trim boundary, range [0,1]. */
    @NonNull public final MutableFloatState endFraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    @NonNull public final MutableState scaleMode = SnapshotStateKt.mutableStateOf(ScaleMode.AUTO, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts as false; isPlaying unboxes the value, so storing null would throw.
     */
    @NonNull public final MutableState playing = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    @NonNull public final MutableFloatState zoom = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    @NonNull public final MutableFloatState pan = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    @NonNull public final MutableState savedDoc = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @NonNull public final MutableState speed = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    @NonNull public final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public FrameCacheViewModel() throws IOException {
        long time = System.currentTimeMillis();
        CharsKt.checkRadix(36);
        String timestamp = Long.toString(time, 36);
        Intrinsics.checkNotNullExpressionValue(timestamp, "toString(...)");
        // Post-increment of a shared static counter, so models created in the same millisecond
        // still differ in this part. In base 36, a counter of 35 gives z and 36 gives 10.
        int sequence = AppHelpers.traceCount++;
        CharsKt.checkRadix(36);
        String sessionSequence = Integer.toString(sequence, 36);
        Intrinsics.checkNotNullExpressionValue(sessionSequence, "toString(...)");
        // Inclusive bounds 0 to 9999 for the random suffix passed to AppHelpers.randomIn.
        IntRange range = new IntRange(0, 9999);
        Random defaultRandom = Random.Default;
        // Unique name from time, sequence number and a random suffix, reduced to letters and digits.
        String rawName = "l" + timestamp + sessionSequence + AppHelpers.randomIn(range);
        // Keeps only letters and digits, so a minus sign from a negative number, or any other
        // symbol, is dropped from the name.
        StringBuilder safe = new StringBuilder();
        int index = 0;
        int length = rawName.length();
        while (index < length) {
            char character = rawName.charAt(index);
            if (Character.isLetterOrDigit(character)) {
                safe.append(character);
            }

            index++;
        }
        // Bits.join combines the vf part with the filtered name.
        cacheName = Bits.join("vf", safe.toString());
    }

    public final boolean isPlaying() {
        return (Boolean) playing.getValue();
    }

    public final float getZoom() {
        return zoom.getFloatValue();
    }

    public final Source getFrameState() {
        return (Source) frameState.getValue();
    }

    @Override
    public final void onCleared() {
        // Read once into a local, so the null check and both deletions use the same reference.
        Context localContext = context;
        if (localContext != null) {
            Regex sessionPattern = EditorViewModel.SESSION_PATTERN;
            // Removes cache entries under the name first and then the frame file. File.delete
            // returns false without throwing when the file is absent.
            CacheCleaner.deleteQuietly(localContext, cacheName);
            cacheFile(localContext).delete();
        }
    }

    @NonNull
    public final File cacheFile(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Resolves to the cache directory, then a fixed subdirectory, then the cache name with
        // .jpg; the directory is not created here.
        return new File(new File(context.getCacheDir(), "hams-video-frame"), Bits.concat(cacheName, ".jpg"));
    }
}
