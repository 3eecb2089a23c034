/*
 * Runs one recorder control on a VoiceNoteRecorder, chosen by kind: clear busy, discard the draft,
 * send the draft, cancel the recording, or toggle pause. Every kind works on the shared recorder
 * state, and send and discard both clear result and call reset. The pause toggle also keeps the
 * MediaRecorder, the paused state and the recorder's pause timing in step.
 */
package app.chat2;

import android.media.MediaRecorder;
import android.os.SystemClock;
import app.media3.VoiceRecorder;
import java.io.File;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class RecorderControlAction implements Function0 {
    public final int kind;
    public final VoiceNoteRecorder state;

    public RecorderControlAction(VoiceNoteRecorder voiceNoteRecorderVar, int i) {
        this.kind = i;
        this.state = voiceNoteRecorderVar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.busy.setValue(Boolean.FALSE);
                break;
            case 1: {
                // The draft's file is deleted before result is cleared, since clearing it drops
                // the only reference read here.
                VoiceDraftOut draft = (VoiceDraftOut) this.state.result.getValue();
                if (draft != null) {
                    File it = draft.file;
                    if (it != null) {
                        it.delete();
                    }
                }
                this.state.result.setValue(null);
                this.state.reset();
                break;
            }
            case 2: {
                // With no draft nothing happens. Otherwise the draft is held in a local, result is
                // cleared and the recorder reset, and only then is the draft passed to onSend.
                VoiceDraftOut draft2 = (VoiceDraftOut) this.state.result.getValue();
                if (draft2 != null) {
                    this.state.result.setValue(null);
                    this.state.reset();
                    this.state.onSend.invoke(draft2);
                }
                return Unit.INSTANCE;
            }
            case 3:
                this.state.stop(VoiceStopAction.CANCEL);
                break;
            default: {
                // Toggles pause/resume of a running recording; time spent paused is added up on resume.
                VoiceNoteRecorder recorderState = this.state;
                MutableState pausedState = recorderState.paused;
                VoiceRecorder recorder = recorderState.recorder;
                VoiceRecorderState phase = recorderState.phase();
                Unit unit = Unit.INSTANCE;
                // Outside the RECORDING phase the toggle does nothing.
                if (phase == VoiceRecorderState.RECORDING) {
                    boolean paused = recorderState.isPaused();
                    boolean done = false;
                    // Resume path: with no MediaRecorder, done stays false, so paused stays true
                    // and no message is shown.
                    if (paused) {
                        MediaRecorder mediaRecorder = recorder.mediaRecorder;
                        if (mediaRecorder != null) {
                            Long pausedAt = recorder.pausedAt;
                            if (pausedAt != null) {
                                long pausedAtMillis = pausedAt;
                                Object outcome;
                                try {
                                    mediaRecorder.resume();
                                    long pausedTotal = recorder.pausedTotal;
                                    // Time spent paused is added to pausedTotal. Example: paused
                                    // at 10000 ms, resumed at 12500 ms, previous total 1000 gives
                                    // 3500.
                                    recorder.pausedTotal = SystemClock.elapsedRealtime() - pausedAtMillis + pausedTotal;
                                    recorder.pausedAt = null;
                                    outcome = unit;
                                } catch (Throwable e) {
                                    outcome = ResultKt.createFailure(e);
                                }
                                done = !(outcome instanceof Result.Failure);
                            } else {
                                // Paused in the UI but with no pause time recorded, the state is
                                // only marked resumed, without calling resume.
                                done = true;
                            }
                        }
                        if (done) {
                            pausedState.setValue(Boolean.FALSE);
                        }
                    } else {
                        MediaRecorder mediaRecorder = recorder.mediaRecorder;
                        if (mediaRecorder != null) {
                            // An existing pause time means the recorder is already paused, so
                            // pause is not called again and the state is just marked paused.
                            if (recorder.pausedAt != null) {
                                done = true;
                            }
                            if (done) {
                                done = true;
                            } else {
                                Object outcome;
                                try {
                                    mediaRecorder.pause();
                                    recorder.pausedAt = SystemClock.elapsedRealtime();
                                    outcome = unit;
                                } catch (Throwable e) {
                                    outcome = ResultKt.createFailure(e);
                                }
                                // done is true only if pause did not throw; a thrown error is
                                // caught and turned into a failed result rather than passed on.
                                done = !(outcome instanceof Result.Failure);
                            }
                        }
                        if (done) {
                            pausedState.setValue(Boolean.TRUE);
                        } else {
                            // If there is no MediaRecorder or pause failed, paused is left
                            // unchanged and the user gets a message through onMessage.
                            recorderState.onMessage.invoke("الإيقاف المؤقّت غير مدعوم هنا");
                        }
                    }
                }
                return unit;
            }
        }
        return Unit.INSTANCE;
    }
}
