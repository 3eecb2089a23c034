/*
 * Builds the click action for the voice recorder: one constructor makes a restart action (state 0)
 * and the other a toggle action (state 1), each keeping the same recorder, waveform list, chunk
 * list, Compose states, launcher and haptics. On invoke, both kinds check the RECORD_AUDIO
 * permission before starting. If it is granted they call WhisperComposables.startRecording; if
 * not, they only launch the permission request. The restart kind first clears the session with
 * resetRecording. The toggle kind stops instead when the recording state already reads true.
 */
package app.whisper2;

import android.content.Context;
import androidx.core.content.ContextCompat;
import app.media3.VoiceRecorder;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class AudioPermissionTask implements Function0 {
    /**
     * Fixed by the constructor used: 0 from the first constructor, 1 from the second. Any value
     * other than 0 takes the toggle branch.
     */
    public final int state;
    public final VoiceRecorder recorder;
    public final SnapshotStateList amps;
    public final MutableState recording;
    public final MutableState recorded;
    public final MutableState error;
    public final Context context;
    public final ManagedActivityResultLauncher permissions;
    public final HapticFeedback haptics;
    public final List chunks;
    public final MutableLongState elapsedMs;

    /**
     * Restart constructor. Its parameter order differs from the toggle constructor's, so callers
     * must match each argument to its slot by type.
     */
    public AudioPermissionTask(final VoiceRecorder recorder, final SnapshotStateList amps, final MutableState recording, final MutableState recorded, final MutableState error, final MutableLongState elapsedMs, final Context context, final ManagedActivityResultLauncher permissions, final List chunks, final HapticFeedback haptics) {
        this.state = 0;
        this.recorder = recorder;
        this.amps = amps;
        this.recording = recording;
        this.recorded = recorded;
        this.error = error;
        this.elapsedMs = elapsedMs;
        this.context = context;
        this.permissions = permissions;
        this.chunks = chunks;
        this.haptics = haptics;
    }

    // State 0 restarts the recording; any other state toggles it.
    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0: {
                final VoiceRecorder recorder = this.recorder;
                final SnapshotStateList amps = this.amps;
                final MutableState recording = this.recording;
                final MutableState recorded = this.recorded;
                final MutableState error = this.error;
                final MutableLongState elapsedMs = this.elapsedMs;
                // The reset runs before the permission check, so a restart clears the old session
                // even when permission is missing and nothing new starts.
                WhisperComposables.resetRecording(recorder, amps, recording, recorded, error, elapsedMs);
                final Context context = this.context;
                // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the
                // permission is held, so recording starts at once. Any other result falls through
                // to the request.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    WhisperComposables.startRecording(this.chunks, amps, context, recorder, this.haptics, error, elapsedMs, recording);
                    return Unit.INSTANCE;
                }
                // This only asks for the permission. No recording starts on this call.
                this.permissions.launch("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            }
            default: {
                final MutableState recording = this.recording;
                // The recording state must hold a Boolean; the cast and unboxing fail on null or
                // any other type.
                if ((boolean)recording.getValue()) {
                    WhisperComposables.stopRecording(this.recorder, this.chunks, recording, this.error, this.recorded);
                }
                else {
                    final Context context = this.context;
                    if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                        WhisperComposables.startRecording(this.chunks, this.amps, context, this.recorder, this.haptics, this.error, this.elapsedMs, recording);
                    }
                    else {
                        this.permissions.launch("android.permission.RECORD_AUDIO");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Toggle constructor, which sets state 1.
     */
    public AudioPermissionTask(final MutableState recording, final VoiceRecorder recorder, final List chunks, final MutableState error, final MutableState recorded, final Context context, final ManagedActivityResultLauncher permissions, final SnapshotStateList amps, final HapticFeedback haptics, final MutableLongState elapsedMs) {
        this.state = 1;
        this.recording = recording;
        this.recorder = recorder;
        this.chunks = chunks;
        this.error = error;
        this.recorded = recorded;
        this.context = context;
        this.permissions = permissions;
        this.amps = amps;
        this.haptics = haptics;
        this.elapsedMs = elapsedMs;
    }
}
