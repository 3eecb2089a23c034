/*
 * Pointer-input handler for Compose that starts a voice-note recording gesture loop when enabled.
 * Each gesture is handed to a RecordingSessionContinuation built from the recorder, Android
 * context, activity result launcher and density stored here. When disabled it returns at once and
 * installs no gesture handling.
 */
package app.chat2;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.playback.RecordingSessionContinuation;

/**
 * The fields are read once per invoke; a change to enabled or to the recorder only takes effect
 * when a new handler instance is installed.
 */
public final class PointerTapHandler implements PointerInputEventHandler {

    public final boolean enabled;

    public final VoiceNoteRecorder state;

    public final Context context;

    public final ActivityResultLauncher scope;

    public final Density action;

    public PointerTapHandler(boolean z, VoiceNoteRecorder voiceNoteRecorder, Context context, ActivityResultLauncher callback, Density densityScope) {

        this.enabled = z;

        this.state = voiceNoteRecorder;

        this.context = context;

        this.scope = callback;

        this.action = densityScope;

    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {

        // Returning without awaiting leaves the pointer input coroutine with nothing to do, so
        // touches pass through untouched.
        if (!this.enabled) {

            return Unit.INSTANCE;

        }

        // awaitEachGesture runs the block once per gesture, waiting for all pointers to lift
        // before the next, and keeps looping until the input coroutine is cancelled.
        Object objAwaitPointer = ForEachGestureKt.awaitEachGesture(pointerInputScope, new RecordingSessionContinuation(this.state, this.context, this.scope, this.action, null, 2), continuation);

        // The suspended marker must be passed back as is so the coroutine machinery suspends; any
        // other result means the loop finished and Unit is returned.
        return objAwaitPointer == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitPointer : Unit.INSTANCE;

    }

}
