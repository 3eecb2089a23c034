/*
 * Handles the result of the microphone permission request. A granted result starts recording with
 * the captured list, states and recorder; a refusal only shows a message through status.
 */
package app.whisper2;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import java.util.List;

import app.media3.VoiceRecorder;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MicPermissionHandler implements Function1 {
    public final /* synthetic */ List pending;
    public final /* synthetic */ SnapshotStateList repository;
    public final /* synthetic */ Context context;
    public final /* synthetic */ VoiceRecorder session;
    public final /* synthetic */ HapticFeedback launcher;
    public final /* synthetic */ MutableState status;
    public final /* synthetic */ MutableLongState micState;
    public final /* synthetic */ MutableState recordingState;

    public /* synthetic */ MicPermissionHandler(final List pending, final SnapshotStateList repository, final Context context, final VoiceRecorder session, final HapticFeedback launcher, final MutableState status, final MutableLongState micState, final MutableState recordingState) {
        this.pending = pending;
        this.repository = repository;
        this.context = context;
        this.session = session;
        this.launcher = launcher;
        this.status = status;
        this.micState = micState;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to Boolean and unboxed, so a null result would throw instead of
        // counting as a refusal.
        if ((Boolean)o) {
            // All eight captured values go unchanged to startRecording; nothing here checks or
            // resets the recording state first.
            WhisperComposables.startRecording(this.pending, this.repository, this.context, this.session, this.launcher, this.status, this.micState, this.recordingState);
        }
        else {
            // Writes a fixed user-facing hint into status instead of recording; pending, the
            // recorder and the other states are left untouched.
            this.status.setValue("اسمح بالميكروفون من إعدادات التطبيق لتسجيل همسة صوتية");
        }
        return Unit.INSTANCE;
    }
}
