/*
 * Packs one of many small deferred actions into a single Runnable: an integer kind picks the
 * branch in run() and the stored target supplies everything that branch touches. The branches
 * flush queued keyboard commands, reset a bandwidth estimator after a network change, follow up
 * camera session open and close steps, restart audio input, save a string queue to
 * SharedPreferences, step video graphs and clip sequences, and complete futures. Each run performs
 * one branch and returns, and all state lives in the targets, some of which are locked while read.
 * Any kind without its own case falls through to the TaskQueue branch at the end.
 */
package app.task2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraDevice;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.y0_2;

import app.audio.AudioInput;
import app.bandwidth.BandwidthEstimator;
import app.bandwidth.BandwidthListener;
import app.bandwidth.PercentileWindow;
import app.camera2.CameraSession;
import app.camera2.LinkOkResponseCompanion;
import app.camera2.NotFoundResult;
import app.camera2.ReopenTask;
import app.camera2.SessionRepeater;
import app.camera2.StringTemplate;
import app.cameraaccess.SearchException;
import app.collections.ItemVector;
import app.dispatch.PendingUpload;
import app.dispatch3.JobInfoBuilder;
import app.dispatch3.MultiTypeDispatcher;
import app.futures.ResultCompleter;
import app.groupchat.ui.ChatScreens;
import app.holders.ValuePair;
import app.immutable.ItemList;
import app.json.JsonUtil;
import app.lang.IllegalMessageException;
import app.lang.LazyValue;
import app.logging.MathUtils;
import app.media.RequeueMediaContinuation;
import app.media5.CallbackHolder;
import app.playback.GlHelpers;
import app.playback.NetworkTypeNotifier;
import app.playback.PlaybackInfo;
import app.render.RenderTask;
import app.runtime.ValueChecks;
import app.services.ActionRequest;
import app.tasks.TaskQueue;
import app.textinput.KeyboardCommand;
import app.textinput.TextInputController;
import app.transform.AuthProvider;
import app.transform.CallParticipants;
import app.transform.ClipSequencer;
import app.transform.ErrorResult;
import app.transform.ExportFailure;
import app.transform.PrivacyLevel;
import app.transform.SequenceItem;
import app.util4.RequestQueue;
import app.video.DebugTraceLog;
import app.video.FrameProcessorNode;
import app.video.FrameTask;
import app.video.GraphCallback;
import app.video.LoadResult;
import app.video.MultiInputGraph;
import app.video.NodeConfig;
import app.video.VideoFrameSource;
import app.widgets.CallInfo;
import app.widgets.SoftKeyboardController;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch run() executes; 0 to 28 have their own cases, and every other value,
     * negative ones included, runs the default TaskQueue branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and works on; its runtime type must match that branch, or
     * run() fails with a ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecordingUseCase) this.target).runDeferred();
                return;
            case 1:
                ((ResultCompleter) ((RequeueMediaContinuation) this.target).completer).complete(null);
                return;
            case 2:
                // Flushes the keyboard commands queued on a text-input controller; pendingFlush is
                // cleared before anything else, marking this flush as no longer pending.
                TextInputController inputController = (TextInputController) this.target;
                JobInfoBuilder jobInfoBuilder = inputController.inputManager;
                inputController.pendingFlush = null;
                ItemVector pendingCommands = inputController.pendingCommands;
                View inputView = inputController.view;
                // A view without focus still gets its commands applied when nothing, or a view
                // that is not a text editor, holds the focus.
                if (!inputView.isFocused()) {
                    View focusedView = inputView.getRootView().findFocus();
                    // Another text editor holds the focus: drop the queued commands.
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        pendingCommands.clear();
                        return;
                    }
                }
                // Reads the vector's backing array up to size, so slots beyond size are never
                // looked at.
                Object[] commands = pendingCommands.content;
                int commandCount = pendingCommands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Collapses the queue into two tri-state flags, null meaning no command set it.
                // Ordinal 0 sets both TRUE, ordinal 1 sets both FALSE, ordinals 2 and 3 set only
                // showKeyboard to whether the command is ShowKeyboard, and any other ordinal
                // throws. A show or hide is ignored while startInput is FALSE, so ordinals [1, 2]
                // leave both FALSE, while [0, 2] keeps startInput TRUE and showKeyboard from the
                // second command.
                for (int index = 0; index < commandCount; index++) {
                    KeyboardCommand command = (KeyboardCommand) commands[index];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                throw new IllegalMessageException(0);
                            }
                            if (!ValueChecks.isEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = Boolean.valueOf(command == KeyboardCommand.ShowKeyboard);
                            }
                            continue;
                        }
                        startInput = Boolean.FALSE;
                    } else {
                        startInput = Boolean.TRUE;
                    }
                    showKeyboard = startInput;
                }
                // A throw from the loop above happens before this point, leaving the queue
                // uncleared.
                pendingCommands.clear();
                // Restarting input comes before show or hide when input is started, and after it
                // when input is stopped.
                if (ValueChecks.isEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) jobInfoBuilder.inputMethodManager).getValue()).restartInput((View) jobInfoBuilder.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((SoftKeyboardController) ((CallbackHolder) jobInfoBuilder.keyboardHolder).controller).show();
                    } else {
                        ((SoftKeyboardController) ((CallbackHolder) jobInfoBuilder.keyboardHolder).controller).hide();
                    }
                }
                if (ValueChecks.isEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) jobInfoBuilder.inputMethodManager).getValue()).restartInput((View) jobInfoBuilder.view);
                    return;
                }
                return;
            case 3:
                // Nothing happens when listenerRef yields null.
                NetworkTypeNotifier notifier = (NetworkTypeNotifier) this.target;
                BandwidthListener bandwidthListener = (BandwidthListener) notifier.listenerRef.get();
                if (bandwidthListener != null) {
                    int networkType = notifier.networkMonitor.currentNetworkType();
                    BandwidthEstimator estimator = bandwidthListener.estimator;
                    // The estimator's fields are read and written while holding its monitor.
                    synchronized (estimator) {
                        int previousType = estimator.networkType;
                        // Acts only when no type was recorded yet or resetOnNetworkChange is set,
                        // and only when the type differs or no country is known. Example: previous
                        // 0, new 2 passes; previous 2, new 2 with a known country fails.
                        if ((previousType == 0 || estimator.resetOnNetworkChange)
                                && (previousType != networkType || estimator.countryCode == null)) {
                            estimator.networkType = networkType;
                            // The new type is stored even for types 0, 1 and 8, but those skip the
                            // reset below, keeping the current estimate and counters.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    Context context = estimator.context;
                                    String label = PlaybackInfo.LABEL;
                                    String country;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Country comes from the telephony network country when
                                    // non-empty, otherwise from the default locale, is normalized
                                    // by JsonUtil.normalize and is kept for later changes.
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = JsonUtil.normalize(networkCountryIso);
                                    } else {
                                        country = JsonUtil.normalize(Locale.getDefault().getCountry());
                                    }
                                    estimator.countryCode = country;
                                }
                                // The estimate restarts from the per-type initial value and the
                                // bytes gathered since sampleStartMs are reported against it;
                                // elapsed time counts only while transfers are active, otherwise 0
                                // ms is reported.
                                estimator.bitrateEstimate = estimator.initialEstimate(networkType);
                                estimator.clock.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int sampleElapsedMs = estimator.activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0;
                                estimator.reportSample(estimator.sampleBytes, sampleElapsedMs, estimator.bitrateEstimate);
                                // Opening a new sample window and zeroing the totals and
                                // percentile window keeps earlier measurements out of later
                                // estimates.
                                estimator.sampleStartMs = elapsedRealtime;
                                estimator.sampleBytes = 0L;
                                estimator.totalBytes = 0L;
                                estimator.totalElapsedMs = 0L;
                                PercentileWindow percentile = estimator.percentile;
                                percentile.samples.clear();
                                percentile.sortOrder = -1;
                                percentile.nextIndex = 0;
                                percentile.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 4:
                // Runs when an open-configure-close cycle on the camera session ends; both cycle
                // flags are cleared before the state is inspected.
                CameraSession session = (CameraSession) this.target;
                session.configAndCloseRunning = false;
                session.configAndCloseRequested = false;
                session.debugLog("OpenCameraConfigAndClose is done, state: ".concat(StringTemplate.nameOf(session.state)));
                // State ordinals 1 and 4 finish closing after pendingReleases emptiness is
                // checked; ordinal 6 reopens when errorCode is 0, otherwise logs the error and
                // resets recovery; any other state is only logged.
                int sessionState = StringTemplate.ordinalOf(session.state);
                if (sessionState != 1 && sessionState != 4) {
                    if (sessionState != 6) {
                        session.debugLog("OpenCameraConfigAndClose finished while in state: ".concat(StringTemplate.nameOf(session.state)));
                    } else {
                        int errorCode = session.errorCode;
                        if (errorCode == 0) {
                            session.tryOpen(false);
                        } else {
                            session.debugLog("OpenCameraConfigAndClose in error: ".concat(CameraSession.describeError(errorCode)));
                            session.recovery.reset();
                        }
                    }
                } else {
                    ChatScreens.checkState(null, session.pendingReleases.isEmpty());
                    session.finishClose();
                }
                return;
            case 5:
                ((CameraDevice) this.target).close();
                return;
            case 6:
                // Does nothing when the V flag of the target is set. Otherwise it passes to
                // ChatScreens.checkState whether the session state is 7 or 6, then reopens,
                // forcing it when shouldForceOpen says so.
                y0_2 reopenState = (y0_2) this.target;
                if (!reopenState.V) {
                    boolean closing = true;
                    if (!(((ReopenTask) reopenState.X).session.state == 7 || ((ReopenTask) reopenState.X).session.state == 6)) {
                        closing = false;
                    }
                    ChatScreens.checkState(null, closing);
                    if (((ReopenTask) reopenState.X).shouldForceOpen()) {
                        ((ReopenTask) reopenState.X).session.tryForceOpen(true);
                        return;
                    } else {
                        ((ReopenTask) reopenState.X).session.tryOpen(true);
                        return;
                    }
                }
                return;
            case 7:
                ((SessionRepeater) this.target).requestTracker.cancel();
                return;
            case 8:
                ((RequestQueue) this.target).clear();
                return;
            case 9:
                NotFoundResult notFoundResult = (NotFoundResult) this.target;
                // Dispatches the pending batch under the result's lock; the finally clears it even
                // when dispatch throws, so a failed batch is not sent again on a later run. An
                // empty batch does nothing.
                Object lock = notFoundResult.lock;
                synchronized (lock) {
                    if (!notFoundResult.pending.isEmpty()) {
                        try {
                            notFoundResult.dispatch(notFoundResult.pending);
                        } finally {
                            notFoundResult.pending.clear();
                        }
                    }
                }
                return;
            case 10:
                // The set is a LinkedHashSet, so companions are notified in insertion order, each
                // passed itself.
                for (LinkOkResponseCompanion companion : (LinkedHashSet<LinkOkResponseCompanion>) this.target) {
                    companion.notifyClosed(companion);
                }
                return;
            case 11:
                ((SearchException) this.target).callback.onCameraAccessPrioritiesChanged();
                return;
            case 12:
                AudioInput audioInput = (AudioInput) this.target;
                // Ordinal 1 sets state 1 and restarts the input, ordinal 2 only logs under the
                // AudioSource tag, and other states do nothing.
                int audioState = StringTemplate.ordinalOf(audioInput.state);
                if (audioState == 1) {
                    audioInput.setState(1);
                    audioInput.restart();
                    return;
                } else {
                    if (audioState != 2) {
                        return;
                    }
                    MathUtils.logTag("AudioSource");
                    return;
                }
            case 13:
                ((MultiTypeDispatcher) this.target).getClass();
                return;
            case 14:
                // The capture request is recorded even when capture cannot start yet; capture
                // begins now only in state 2.
                AudioInput candidateInput = ((Candidate) this.target).source;
                candidateInput.captureRequested = true;
                if (candidateInput.state == 2) {
                    candidateInput.beginCapture();
                    return;
                }
                return;
            case 15:
                PendingUpload pendingUpload = (PendingUpload) this.target;
                // The queue is read while holding its monitor. Each entry is followed by the
                // separator, so entries a and b with separator "," save "a,b,", an empty queue
                // saves an empty string, and commit writes synchronously.
                synchronized (pendingUpload.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) pendingUpload.preferences).edit();
                    String key = (String) pendingUpload.key;
                    StringBuilder sb = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) pendingUpload.queue) {
                        sb.append(entry).append((String) pendingUpload.separator);
                    }
                    edit.putString(key, sb.toString()).commit();
                }
                return;
            case 16:
                ActionRequest actionRequest = (ActionRequest) this.target;
                actionRequest.source.getAction();
                actionRequest.result.deliver(null);
                return;
            case 17:
                ((RenderTask) this.target).perform();
                return;
            case 18:
                ((FrameProcessorNode) this.target).processor.flush();
                return;
            case 19:
                ((CallInfo) this.target).refresh();
                return;
            case 20:
                VideoFrameSource frameSource = (VideoFrameSource) this.target;
                ((TaskQueue) frameSource.taskQueue).submit(new FrameTask(frameSource, 6), true);
                return;
            case 21:
                MultiInputGraph multiInputGraph = (MultiInputGraph) this.target;
                // A failure releasing the GL objects for the current display is logged under the
                // MultiInputVG tag and not rethrown.
                try {
                    multiInputGraph.glObjectsProvider.release(GlHelpers.currentDisplay());
                    return;
                } catch (Exception e) {
                    GlHelpers.logError("MultiInputVG", "Error releasing GlObjectsProvider", e);
                    return;
                }
            case 22:
                MultiInputGraph endedGraph = ((GraphCallback) this.target).graph;
                endedGraph.listener.onEnded(endedGraph.endTimestamp);
                return;
            case 23:
                ValuePair valuePair = (ValuePair) this.target;
                ((LoadResult) valuePair.second).callback.onValue(valuePair.first);
                return;
            case 24:
                ((ClipSequencer) this.target).queueBitmap(Bitmap.createBitmap(new int[]{-16777216}, 1, 1, Bitmap.Config.ARGB_8888));
                return;
            case 25:
                ((AuthProvider) this.target).signalEnd();
                return;
            case 26:
                ErrorResult errorResult = (ErrorResult) this.target;
                try {
                    // Moves the sequence to its next item unless the sequencer is released: the
                    // finished item's duration joins the total before its loader is released, then
                    // the index advances with wrap-around and a loader for the new item is created
                    // on the current looper and started. Example: 3 items and currentIndex 2 give
                    // nextIndex 3, equal to size, so the index becomes 0 and loopCount grows by
                    // one.
                    if (!errorResult.sequencer.released) {
                        errorResult.sequencer.finishCurrentItem();
                        errorResult.totalDurationUs += errorResult.sequencer.currentDurationUs;
                        errorResult.sequencer.currentLoader.release();
                        ClipSequencer sequencer = errorResult.sequencer;
                        sequencer.itemActive = false;
                        int nextIndex = sequencer.currentIndex + 1;
                        sequencer.currentIndex = nextIndex;
                        ItemList items = sequencer.items;
                        // Wrap around to the first item once the end of the sequence is reached.
                        if (nextIndex == items.size) {
                            sequencer.currentIndex = 0;
                            sequencer.loopCount++;
                        }
                        SequenceItem nextItem = (SequenceItem) items.get(sequencer.currentIndex);
                        sequencer.currentLoader = sequencer.loaderFactory.createLoader(nextItem, Looper.myLooper(), sequencer, sequencer.settings);
                        errorResult.sequencer.currentLoader.start();
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    errorResult.sequencer.onError(ExportFailure.fromCode(1000, e));
                    return;
                }
            case 27:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 28:
                // Reports a muxer timeout: a timeoutMs of 10000 yields "no output sample written
                // in the last 10000 milliseconds", and the failure goes to the owner's listener
                // with code 7002.
                PrivacyLevel privacyLevel = ((CallParticipants) this.target).owner;
                long timeoutMs = privacyLevel.timeoutMs;
                LinkedHashMap traceEvents = DebugTraceLog.events;
                synchronized (DebugTraceLog.class) {
                }
                Locale locale = Locale.US;
                String message = "Abort: no output sample written in the last " + timeoutMs
                        + " milliseconds. DebugTrace: \"Tracing disabled\"";
                IllegalStateException cause = new IllegalStateException(message);
                ExportFailure failure = new ExportFailure("Muxer error", cause, 7002, 0);
                privacyLevel.listener.reportFailure(failure);
                return;
            default:
                // The completer is completed with null once and then dropped, so a second run of
                // this branch finds null and does nothing.
                TaskQueue taskQueue = (TaskQueue) this.target;
                ResultCompleter releaseCompleter = (ResultCompleter) taskQueue.releaseCompleter;
                if (releaseCompleter != null) {
                    releaseCompleter.complete(null);
                    taskQueue.releaseCompleter = null;
                }
                return;
        }
    }

    /**
     * Fixes kind 13 for a dispatcher; the boolean is not stored.
     */
    public DispatchRunnable(MultiTypeDispatcher multiTypeDispatcher, boolean flag) {
        this.kind = 13;
        this.target = multiTypeDispatcher;
    }

    /**
     * Fixes kind 18, whose run flushes the node's processor; the config is not stored.
     */
    public DispatchRunnable(FrameProcessorNode node, NodeConfig config) {
        this.kind = 18;
        this.target = node;
    }
}
