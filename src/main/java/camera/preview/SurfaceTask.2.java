// Piece of SurfaceTask.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.dispatch.CallRepository;
import app.dispatch.CallbackListener;
import app.dispatch.Challenge;
import app.dispatch.Coordinator;
import app.dispatch.StateChange;
import app.dispatch.StateObserver;
import app.dispatch.StateSlot;

import app.sync.LaunchBlockTwo;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;
import android.view.Surface;

import app.media.TextMatch;

import app.media.ui.AppUtils;

import audiocapture.AttachmentKind;
import audiocapture.AudioCapture;
import audiocapture.StopTask;
import audiocapture.Worker;

import kotlin.Unit;

import app.common.CommonUtils;

import capture.ActionHandler;
import capture.Appeal;
import capture.CallInfo;
import capture.CallRegistry;
import capture.MatchKind;
import capture.PendingCallbacks;
import capture.ResultMatcher;
import capture.SessionEntry;
import capture.UseCaseTracker;

import chain.FutureUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
// ----

import app.callbacks.TaggedCallback;

import completion.TaskCompletion;

import encoder.SourceModel;

import engine.MediaKind;
import engine.SearchHit;

import events.Event;
import events.EventChannel;
import events.EventTarget;

import future.FutureResolver;

import app.dispatch3.MultiTypeDispatcher;
import host.SplashHost;

import pipeline.RequeueMediaContinuation;

import output.CursorPosition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.MathUtils;

import network.ConnectivityReceiver;

import player.Session;

import app.task2.CallManager;
import app.task2.PlanHead;
import app.task2.SurfaceSink;
import app.task2.TaskChannel;
import app.task2.TaskScheduler;
// ----
import playback.AppSettings;
import playback.CallViewModel;
import playback.EmptyLinkDtoCompanion;
import playback.MatchUpdate;
import playback.Starter;

import push.IntentDispatcher;
import push.TokenProvider;

import relay.AudioDeviceCallback2;

import splash.DecodeResult;

import timing.TimedAction;

// ----
            case 0: {
                AudioRouter owner = (AudioRouter) first;
                CursorPosition output = (CursorPosition) second;
                // The acquired surface goes to the sink and is also kept under this output, so it
                // can be looked up again by output.
                Surface acquired = output.acquireSurface(owner.config, new AudioDeviceCallback2(2, owner, output));
                owner.sink.setSurface(acquired);
                owner.surfaces.put(output, acquired);
                break;
            }
            case 1: {
                Session context = (Session) first;
                SurfaceTexture newTexture = (SurfaceTexture) second;
                // The old texture and surface are read before being replaced so they can be
                // released once nothing points at them. Both are null on the first swap.
                SurfaceTexture oldTexture = context.texture;
                Surface oldSurface = context.surface;
                Surface newSurface = new Surface(newTexture);
                context.texture = newTexture;
                context.surface = newSurface;
                // Every listener is moved to the new surface before the old one is released, so no
                // renderer is left drawing into a released surface. The copy-on-write list is
                // iterated over a snapshot, so listeners added meanwhile do not throw.
                for (MediaKind listener : (CopyOnWriteArrayList<MediaKind>) context.listeners) {
                    listener.renderer.setOutputSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            case 2: {
                EventTarget target = (EventTarget) first;
                Event event = (Event) second;
                ((EventChannel) target).attach(event, Unit.INSTANCE);
                break;
            }
            case 3: {
                DecodeResult splashProvider = (DecodeResult) first;
                TaggedCallback finalListener = (TaggedCallback) second;
                ((SplashHost) splashProvider.host).getView().bringToFront();
                finalListener.animateSplash(splashProvider);
                break;
            }
            case 4: {
                Context context = (Context) first;
                Starter starter = (Starter) second;
                // The shared audio manager is set before start() runs.
                AppUtils.sharedAudioManager = (AudioManager) context.getSystemService("audio");
                starter.start();
                break;
            }
            case 5: {
                // Passing false to jobFinished tells the scheduler not to reschedule this job.
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                int i = JobInfoSchedulerService.U;
                jobService.jobFinished(params, false);
                break;
            }
            case 6: {
                Executor executor = (Executor) first;
                Runnable command = (Runnable) second;
                executor.execute(command);
                break;
            }
            case 7: {
                TaskChannel channel = (TaskChannel) first;
                PlanHead info = (PlanHead) second;
                channel.output.accept(info);
                break;
            }
            case 8: {
                TaskScheduler taskScheduler = (TaskScheduler) first;
                // Reference comparison: a task queued for a challenge that has since been replaced
                // does nothing.
                if ((Challenge) second == taskScheduler.activeChallenge) {
                    taskScheduler.refresh();
                }
                break;
            }
// ----
                Coordinator coordinator = (CallRepository) second;
                ((ArrayList) coordinator.store.items).remove(task);
                coordinator.pending.remove(task);
                break;
            }
            case 10: {
                RequeueMediaContinuation continuation = (RequeueMediaContinuation) first;
                Surface surface = (Surface) second;
                ((SurfaceSink) continuation.sink).setSurface(surface);
                break;
            }
            case 11: {
                TextMatch textMatch = (TextMatch) first;
                // The transformed value is written back into the match before the update is built,
                // so both hold the same object.
                Object transform = textMatch.value = ((SearchHit) second).apply(textMatch.value);
                MatchUpdate update = new MatchUpdate(textMatch, transform, 1);
                AppSettings settings = (AppSettings) textMatch.handler;
                // Post only while the handler's thread is still running
                if (settings.handler.getLooper().getThread().isAlive()) {
                    settings.post(update);
                }
                break;
            }
            case 12: {
                EmptyLinkDtoCompanion receiver = (EmptyLinkDtoCompanion) first;
                Context context = (Context) second;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Each run registers a new receiver, so running this twice gives two receivers for
                // the same action.
                context.registerReceiver(new ConnectivityReceiver(1, receiver), filter);
                break;
            }
            case 13: {
                ConnectivityReceiver receiver = (ConnectivityReceiver) first;
                Context context = (Context) second;
                EmptyLinkDtoCompanion listener = (EmptyLinkDtoCompanion) receiver.listener;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Classifies the active network; mobile networks are refined by their subtype
                int networkType = 0;
                detect: {
                    if (connectivityManager != null) {
                        NetworkInfo networkInfo;
                        try {
                            networkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            break detect;
                        }
                        if (networkInfo != null && networkInfo.isConnected()) {
                            int type = networkInfo.getType();
                            // Platform type 1 (wifi) maps straight to 2. Types 0, 4 and 5, the
                            // mobile variants, go on to the subtype switch. Type 6 gives 5, type 9
                            // gives 7, and anything else gives 8.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break detect;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break detect;
                                        }
                                        networkType = 7;
                                        break detect;
                                    }
                                    networkType = 5;
                                    break detect;
                                }
                            }
                            // Mobile subtypes: 1 and 2 give 3, the listed legacy subtypes give 4,
                            // 13 gives 5 and 18 gives 2. Unknown subtypes give 6.
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Below API 29 this subtype leaves networkType at its starting
                                    // 0.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On API 31 and above, a result of 5 is not reported here but handed to the
                // telephony callback. Any RuntimeException, including a null telephony service,
                // falls back to reporting 5.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        CallViewModel telephonyCallback = new CallViewModel(listener);
                        // The callback reports the refined type once registered
                        telephonyManager.registerTelephonyCallback((Executor) listener.executor, telephonyCallback);
                        // The callback is unregistered right after registering, so it is only kept
                        // for the callback made on registration.
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException e) {
                        listener.report(5);
                    }
                } else {
                    listener.report(networkType);
                }
                break;
            }
            case 14: {
                CallRegistry callRegistry = (CallRegistry) first;
                CallbackListener callbackListener = (CallbackListener) second;
                // Removing a listener that is absent leaves both collections unchanged.
                PendingCallbacks state = callRegistry.pending;
                ((HashSet) state.pendingSet).remove(callbackListener);
                ((ArrayMap) state.pendingMap).remove(callbackListener);
                break;
            }
            case 15: {
                CallRegistry callRegistry = (CallRegistry) first;
                FutureResolver resolver = (FutureResolver) second;
                long elapsedTime = callRegistry.elapsedTime();
                // Failures of the timed action are captured as a result and passed to the resolver
                // rather than thrown here.
                FutureUtils.completeWith(CommonUtils.runCatchingResult(new TimedAction(callRegistry, elapsedTime)), resolver);
                break;
            }
            case 16: {
                MatchKind matchKind = (MatchKind) first;
                TotalCaptureResult captureResult = (TotalCaptureResult) second;
                HashSet matched = new HashSet<>();
                HashSet waiting = (HashSet) matchKind.waiting;
                // Matches are collected first and removed after the loop, because removing from
                // the set while iterating it throws ConcurrentModificationException.
                for (ResultMatcher matcher : (HashSet<ResultMatcher>) waiting) {
                    if (matcher.matches(captureResult)) {
                        matched.add(matcher);
                    }
                }
                if (!matched.isEmpty()) {
                    waiting.removeAll(matched);
                }
                break;
            }
            case 17: {
                Surface surface = (Surface) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                // The surface is released before the texture it was built on.
                surface.release();
                surfaceTexture.release();
                break;
            }
            case 18: {
                UseCaseTracker tracker = (UseCaseTracker) first;
                FutureResolver resolver = (FutureResolver) second;
                CallInfo callInfo = tracker.callInfo;
                // With no current call the answer is false without asking the renderer.
                if (callInfo == null) {
                    resolver.resolve(Boolean.FALSE);
                } else {
                    String id = UseCaseTracker.idOf(callInfo);
                    resolver.resolve(tracker.renderer.isAttached(id));
                }
                break;
            }
            case 19: {
                UseCaseTracker tracker = (UseCaseTracker) first;
                String useCaseName = (String) second;
                tracker.log("Use case " + useCaseName + " INACTIVE");
                LinkedHashMap linkedHashMap = tracker.renderer.entries;
                if (linkedHashMap.containsKey(useCaseName)) {
                    StateSlot slot = (StateSlot) linkedHashMap.get(useCaseName);
                    // The slot is always marked inactive, but a pinned slot stays in the map.
                    // refreshState runs even when the name was not present.
                    slot.active = false;
                    if (!slot.pinned) {
                        linkedHashMap.remove(useCaseName);
                    }
                }
                tracker.refreshState();
                break;
            }
            case 20: {
                ((StateObserver) first).onStateChanged((StateChange) second);
                break;
            }
            case 21: {
                CallRegistry callRegistry = (CallRegistry) first;
                SessionEntry record = (SessionEntry) second;
                ((HashSet) callRegistry.store.records).remove(record);
                break;
            }
            case 22: {
                ((ActionHandler) first).dispatch((FutureResolver) second);
                break;
            }
            case 23: {
                MultiTypeDispatcher multiTypeDispatcher = (MultiTypeDispatcher) first;
                Throwable error = (Throwable) second;
                // Every error is logged, but only AttachmentKind errors are forwarded to the
                // holder.
                MathUtils.logError("Recorder", "Error occurred after audio source started.", error);
                if (error instanceof AttachmentKind) {
                    ((AudioDeviceCallback2) multiTypeDispatcher.holder).accept(error);
                }
                break;
            }
            case 24: {
                AudioCapture audioCapture = (AudioCapture) first;
                SourceModel model = (SourceModel) second;
                // States 0 and 1 accept a new model, and setModel is skipped when the model is
                // unchanged. State 2 means released and fails fast. Any other state ignores the
                // call.
                int state = Appeal.stateOf(audioCapture.state);
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        throw new AssertionError("AudioSource is released");
                    }
                } else if (audioCapture.currentModel != model) {
                    audioCapture.setModel(model);
                }
                break;
            }
            case 25: {
                AudioCapture audioCapture = (AudioCapture) first;
                FutureResolver resolver = (FutureResolver) second;
                try {
                    int state = Appeal.stateOf(audioCapture.state);
                    // Only states 0 and 1 are stopped. In any other state the resolver still
                    // completes with null, so repeated stops succeed.
                    if (state == 0 || state == 1) {
                        audioCapture.setModel(null);
                        ((AtomicBoolean) audioCapture.stopFlags.flag).getAndSet(true);
                        Worker worker = audioCapture.worker;
                        // getAndSet makes sure the stop task is queued at most once per worker,
                        // even if stop is requested again.
                        if (!worker.started.getAndSet(true)) {
                            worker.executor.execute(new StopTask(worker, 3));
                        }
                        audioCapture.release();
                        // State 3 is set only after release() returns. If release throws, the
                        // state is left unchanged and the resolver fails.
                        audioCapture.setState(3);
                    }
                    resolver.resolve(null);
                } catch (Throwable e) {
                    resolver.fail(e);
                }
                break;
            }
            case 26: {
                AudioCapture audioCapture = (AudioCapture) first;
                MultiTypeDispatcher multiTypeDispatcher = (MultiTypeDispatcher) second;
                double volume = audioCapture.volume;
                ((CallManager) multiTypeDispatcher.state).volume = volume;
                break;
            }
            case 27: {
                ((IntentDispatcher) first).handleIntent((Intent) second);
            // from SurfaceTask.java (kind 28)
            case 28: {
                FirebaseMessaging messaging = (FirebaseMessaging) first;
                TaskCompletionSource taskCompletion = (TaskCompletionSource) second;
                try {
                    taskCompletion.setResult(messaging.blockingGetToken());
                } catch (Exception e) {
                    taskCompletion.setException(e);
                }
                break;
            }
// ----
