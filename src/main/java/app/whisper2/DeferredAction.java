/*
 * Bundles one of three deferred UI actions behind a single Function0, storing its inputs in six
 * untyped slots whose meaning depends on kind. Kind 0 clears a voice recording, kind 1 turns on
 * the call camera or asks for permission, and kind 2 submits a report with the selected reason and
 * text. Each constructor fixes the slot layout that invoke later casts back. Any kind outside 0 to
 * 2 throws IllegalStateException.
 */
package app.whisper2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import app.call2.CallKind;
import app.call2.CallManager;
import app.call2.CallManager2;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.call3.CallScreenKt;
import app.chat.ReportReason;
import app.chat2.CompletionCallback;
import app.media3.VoiceRecorder;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Function0 {
	/**
	 * Selects the branch in invoke and with it how the six slots are cast.
	 */
	public final int kind;
	public final Object context;
	public final Object fourth;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object trigger;
	
	/**
	 * Kind 1 layout: first is the permission manager, second the call manager, trigger the
	 * session, third the UI state, context the launcher, fourth the dialog state.
	 */
	public DeferredAction(final CallManager2 permissionManager, final CallManager callManager, final CallSession session, final MutableState uiState, final ManagedActivityResultLauncher callback, final MutableState dialogState) {
		this.kind = 1;
		this.first = permissionManager;
		this.second = callManager;
		this.trigger = session;
		this.third = uiState;
		this.context = callback;
		this.fourth = dialogState;
	}
	
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				// Kind 0 slot order is first recorder, second waveform list, third recording,
				// fourth recorded, trigger error, context elapsed time, matching resetRecording's
				// parameters.
				WhisperComposables.resetRecording((VoiceRecorder) first, (SnapshotStateList) second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) trigger, (MutableLongState) context);
				return Unit.INSTANCE;
			}
			case 1: {
				final CallManager2 permissionManager = (CallManager2) first;
				final CallManager callManager = (CallManager) second;
				final CallSession session = (CallSession) trigger;
				final State uiStateHolder = (MutableState) this.third;
				final ManagedActivityResultLauncher callback = (ManagedActivityResultLauncher) context;
				final MutableState dialogState = (MutableState) this.fourth;
				final CallUiState uiState = (CallUiState) uiStateHolder.getValue();
				// The camera turns on directly if it is already enabled or CAMERA is granted.
				// Because of short-circuiting, hasPermission is not queried when the camera is
				// already enabled. Otherwise a video call permission request goes out under the
				// "camera" reason for this session.
				if (uiState.cameraEnabled || permissionManager.getAudio().hasPermission("android.permission.CAMERA")) {
					callManager.toggleCamera(true);
				}
				else {
					CallScreenKt.requestCallPermissions(callback, dialogState, "camera", session.id, CallKind.VIDEO);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				final Function3 function3 = (Function3) first;
				final State selected = (MutableState) this.third;
				final MutableState started = (MutableState) this.fourth;
				final MutableState result = (MutableState) trigger;
				final State text = (MutableState) this.second;
				final Function0 onDone = (Function0) context;
				final ReportReason typedHolder = (ReportReason) selected.getValue();
				// With no reason selected nothing happens. Otherwise started becomes true and
				// result is cleared before the action runs, and a kind-1 CompletionCallback
				// receives onDone, started and result.
				if (typedHolder != null) {
					started.setValue(Boolean.TRUE);
					result.setValue(null);
					function3.invoke(typedHolder, (String) text.getValue(), new CompletionCallback(onDone, started, result, 1));
				}
				return Unit.INSTANCE;
			}
			// The rebind step of rememberSaveable's holder (Compose's saveable library), merged in by the
			// minifier: it works on the library's private holder, and nothing builds it.
			default:
				throw new IllegalStateException("DeferredAction kind " + kind);
		}
	}
	
	/**
	 * General constructor taking the kind explicitly. The objects must match that kind's casts in
	 * invoke, or a ClassCastException is raised only when the action runs.
	 */
	public DeferredAction(final Object first, final Object second, final Object third, final Object fourth, final Object trigger, final Object context, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.trigger = trigger;
		this.context = context;
	}
	
	/**
	 * Kind 2 layout: first the report action, second the text, third the selected reason, fourth
	 * started, trigger result, context onDone.
	 */
	public DeferredAction(final Function3 action, final MutableState selected, final MutableState started, final MutableState result, final MutableState text, final Function0 onDone) {
		this.kind = 2;
		this.first = action;
		this.third = selected;
		this.fourth = started;
		this.trigger = result;
		this.second = text;
		this.context = onDone;
	}
}
