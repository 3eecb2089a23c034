/*
 * Pairs a kind code with up to three untyped arguments so that one Runnable class can carry many
 * unrelated deferred actions. run() casts the arguments to the types that kind expects and then
 * acts on the objects it was given. The actions include updating observable state, loading emoji
 * fonts, opening a floating action mode and cancelling named work. Others hand out surfaces,
 * forward HTTP and transport results, reconfigure a video encoder session, start focus and
 * metering, wire audio callbacks, stop an encoder and register observers. Callers must pass
 * arguments in the order and types the chosen kind reads, because a mismatch only surfaces as a
 * ClassCastException when the task runs.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Rational;
import android.view.ActionMode;
import android.view.Surface;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import actions.ActionHandler;
import app.common.CommonUtils;
import async.FailedResult;
import async.FutureUtils;
import audio.AudioInput;
import audio.AudioPipeline;
import audio.AudioSource;
import audio.RecordingCallback;
import backends.TransportBackend;
import app.media5.CallbackHolder;
import camera.CameraControlException;
import camera.SurfaceEntry;
import camera.SurfaceRequestData;
import camera.TorchWaiter;
import camera2.CallbackRegistry;
import camera2.CameraController;
import camera2.CameraState;
import camera2.CaptureTask;
import camera2.FocusMeteringController;
import camera2.MeteringCallback;
import camera2.MeteringTimeout;
import camera2.SensorRegion;
import camera2.StateOrdinals;
import cancellation.WorkCancellation;
import capture.CaptureResultInfo;
import checks.Checks;
import common.CallRunner;
import app.dispatch3.JobInfoBuilder;
import app.dispatch3.MultiTypeDispatcher;
import app.dispatch3.SnapshotLock;
import app.dispatch3.TaggedTask;
import common.WorkSpecQueries;
import containers.ContainerQueue;
import containers.ContainerSource;
import containers.PendingContainer;
import contexts.UploadContext;
import effects.EffectProcessor;
import app.dispatch2.ClientBuilder;
import emoji.FontConfig;
import emoji.FontLoader;
import emoji.LoadCallback;
import emoji.MetadataLoader;
import encoder.EncoderError;
import encoder.EncoderEvents;
import encoder.MediaEncoder;
import encoder.ObserverNotifier;
import encoder.ObserverRegistry;
import encoder.SurfaceInput;
import encoding.EncoderSession;
import environment.TaskEnvironment;
import app.util2.AppHelpers;
import executors.DelayScheduler;
import executors.OrderedExecutor;
import fonts.ElementUtils;
import futures.PendingFuture;
import futures.ResultHandle;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import messaging.IntentWorker;
import app.index.MeterCollector;
import names.FormatUtil;
import nodes.ContainerSpec;
import nodes.TargetNode;
import platform.AudioRecordApi;
import processing.OutputConfig;
import processing.RenderingProcessor;
import quirks.QuirkRegistry;
import recording.AudioDataCallback;
import recording.ConfigureTask;
import recording.EncoderConfig;
import recording.RecorderCallback;
import recording.SessionTask;
import recording.VideoRecorder;
import app.task2.VideoStreamListener;
import refs.Refs;
import results.AsyncResult;
import app.task.TaskRunner;
import app.groupchat.ui.ChatScreens;
import session.SessionCallbackForwarder;
import sources.VideoSource;
import sql.SqlDatabase;
import sql.SqlQuery;
import app.task.EventStore;
import surfaces.SourceState;
import surfaces.SurfaceProvider;
import tasks.TaskCompletion;
import toolbar.FloatingModeCallback;
import toolbar.ToolbarCallback;
import toolbar.ToolbarHost;
import toolbar.ToolbarSession;
import transport.PendingUpload;
import transport.TransportEvent;
import uploads.BackendDecorator;
import util.MathUtils;
import app.auth.ui.WorkManagerProvider;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, on up to three arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own cases, and every other value,
     * negatives included, falls through to the observer-registration default.
     */
    public final int kind;
    /**
     * arg1 to arg3 have no fixed meaning; each case casts them without checks, so a wrong type
     * fails only at run time.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * General constructor for any kind. The typed constructors below fix kind 5, 8, 10 or 27 and
     * put their arguments in the slots that run() reads for those kinds.
     */
    public DispatchRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0: arg2 is optional and is passed to the dispatcher's holder through g only
            // when it is non-null; arg3 is then always passed through d.
            case 0:
                MultiTypeDispatcher multiTypeDispatcher = (MultiTypeDispatcher) this.arg1;
                CallState callState = (CallState) this.arg2;
                CallState callState2 = (CallState) this.arg3;
                androidx.lifecycle.d0_2 liveData = (androidx.lifecycle.g0_2) multiTypeDispatcher.holder;
                if (callState != null) {
                    liveData.g(callState);
                }
                liveData.d(callState2);
                return;
            // Kind 1: looks up the emoji font config for the builder's kind, points its loader at
            // the given pool, and starts an asynchronous load whose LoadCallback reports to
            // appHelpers on that pool.
            case 1:
                ClientBuilder clientBuilder = (ClientBuilder) this.arg1;
                AppHelpers appHelpers = (AppHelpers) this.arg2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;
                try {
                    FontConfig fontConfig = ElementUtils.findFontConfig(clientBuilder.kind);
                    if (fontConfig != null) {
                        FontLoader fontLoader = (FontLoader) ((MetadataLoader) fontConfig.loader);
                        // Writing under the loader's lock keeps this assignment ordered with any
                        // other code that reads or writes the executor while holding the same
                        // lock.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader) fontConfig.loader).load(new LoadCallback(appHelpers, threadPoolExecutor));
                        return;
                    }
                    // A missing config is raised as an exception so that it takes the same failure
                    // path as a load error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable failure) {
                    appHelpers.fail(failure);
                    threadPoolExecutor.shutdown();
                    return;
                }
            // Kind 2: starts a floating action mode (type 1 is ActionMode.TYPE_FLOATING) and
            // stores the returned mode, even if it is null, in the host's anchor reference.
            case 2:
                ToolbarHost toolbarHost = (ToolbarHost) this.arg1;
                FloatingModeCallback modeCallback = new FloatingModeCallback((ToolbarCallback) this.arg2);
                ToolbarSession toolbarSession = (ToolbarSession) this.arg3;
                ActionMode startActionMode = toolbarHost.activity.startActionMode(modeCallback, 1);
                Refs.update(toolbarHost.anchor, startActionMode);
                // The platform returns null when it declines to start the mode, and in that case
                // the toolbar session is closed so it is not left open without a mode.
                if (startActionMode == null) {
                    toolbarSession.close();
                    return;
                }
                return;
            // Kind 3: cancels every unfinished work item registered under the unique work name in
            // arg2.
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) this.arg1;
                String str = (String) this.arg2;
                WorkManagerProvider workManagerProvider = (WorkManagerProvider) this.arg3;
                WorkSpecQueries workSpecQueries = workDatabase.B();
                // getClass() serves as a null check on the query helper before it is used.
                workSpecQueries.getClass();
                // The query keeps ids linked to the name through workname whose state is outside
                // the excluded set. For example, a name with three linked specs, one of them in an
                // excluded state, yields two ids.
                SqlQuery query = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, str);
                SqlDatabase sqlDatabase = workSpecQueries.roomDb;
                sqlDatabase.checkAccess();
                Cursor cursor = SnapshotLock.query(sqlDatabase, query);
                ArrayList workIds;
                try {
                    // The ids are copied into a list first. This lets the cursor and query be
                    // released in the finally block even if reading throws, and keeps cancellation
                    // from running while the cursor is open.
                    workIds = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        workIds.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                int size = workIds.size();
                // Each id is cancelled on its own; an empty result cancels nothing.
                for (int index = 0; index < size; index++) {
                    WorkCancellation.cancel(workManagerProvider, (String) workIds.get(index));
                }
                return;
            // Kind 4: runs arg2 if the rendering processor is ready and arg3 otherwise, so exactly
            // one of the two runs.
            case 4:
                RenderingProcessor renderingProcessor = (RenderingProcessor) this.arg1;
                Runnable runnable = (Runnable) this.arg2;
                Runnable runnable2 = (Runnable) this.arg3;
                if (renderingProcessor.ready) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            // Kind 5: passes the surface request to the processor's target. The handle is resolved
            // with null on success, or rejected with the RuntimeException that provideSurface
            // threw.
            case 5:
                RenderingProcessor renderingProcessor2 = (RenderingProcessor) this.arg1;
                SurfaceRequestData surfaceRequest = (SurfaceRequestData) this.arg2;
                Map map = Collections.EMPTY_MAP;
                ResultHandle resultHandle = (ResultHandle) this.arg3;
                try {
                    renderingProcessor2.target.provideSurface(surfaceRequest);
                    resultHandle.resolve(null);
                    return;
                } catch (RuntimeException e2) {
                    resultHandle.reject(e2);
                    return;
                }
            // Kind 6: hands an output config and its map entry to the job builder.
            case 6:
                ((JobInfoBuilder) this.arg1).processOutput((OutputConfig) this.arg2, (Map.Entry) this.arg3);
                return;
            // Kind 7: queues a pending container that pairs the spec with the source's current
            // target.
            case 7:
                ContainerSource containerSource = (ContainerSource) this.arg1;
                ContainerQueue containerQueue = (ContainerQueue) this.arg2;
                ContainerSpec containerSpec = (ContainerSpec) this.arg3;
                TargetNode targetNode = containerSource.target;
                // The null check fails fast when the source has no target yet, before anything is
                // enqueued.
                Checks.checkNotNull(targetNode);
                containerQueue.enqueue(new PendingContainer(containerSpec, targetNode));
                return;
            // Kind 8: performs the same surface hand-off and handle settlement as kind 5, but
            // against the effect processor's target.
            case 8:
                EffectProcessor effectProcessor = (EffectProcessor) this.arg1;
                SurfaceRequestData surfaceRequest2 = (SurfaceRequestData) this.arg2;
                Map map2 = Collections.EMPTY_MAP;
                ResultHandle resultHandle2 = (ResultHandle) this.arg3;
                try {
                    effectProcessor.target.provideSurface(surfaceRequest2);
                    resultHandle2.resolve(null);
                    return;
                } catch (RuntimeException e3) {
                    resultHandle2.reject(e3);
                    return;
                }
            // Kind 9: performs the same ready check as kind 4, against the effect processor's
            // flag.
            case 9:
                EffectProcessor effectProcessor2 = (EffectProcessor) this.arg1;
                Runnable runnable3 = (Runnable) this.arg2;
                Runnable runnable4 = (Runnable) this.arg3;
                if (effectProcessor2.ready) {
                    runnable3.run();
                    return;
                } else {
                    runnable4.run();
                    return;
                }
            // Kind 10: looks up the backend registered under the upload's transport name and lets
            // it decorate the event. The decorated event is then handed to the environment's
            // critical section inside a kind-3 Notifier.
            case 10:
                TaskRunner taskRunner = (TaskRunner) this.arg1;
                PendingUpload pendingUpload = (PendingUpload) this.arg2;
                String str2 = pendingUpload.transportName;
                TransportEvent transportEvent = (TransportEvent) this.arg3;
                // getClass() serves as a null check on the runner before its fields are read.
                taskRunner.getClass();
                Logger logger = TaskRunner.LOGGER;
                try {
                    TransportBackend backend = taskRunner.listener.get(str2);
                    // When the name is not registered, a warning naming the transport is logged
                    // and the event goes no further.
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", str2);
                        logger.warning(format);
                        new IllegalArgumentException(format);
                    } else {
                        TransportEvent decoratedEvent = ((BackendDecorator) backend).decorate(transportEvent);
                        TaskEnvironment taskEnvironment = taskRunner.environment;
                        Notifier notifier = new Notifier(3, taskRunner, pendingUpload, decoratedEvent);
                        ((EventStore) taskEnvironment).runCritical(notifier);
                    }
                    return;
                } catch (Exception e4) {
                    logger.warning("Error scheduling event " + e4.getMessage());
                    return;
                }
            // Kind 11: delivers an HTTP response unless the call's cancellation signal has already
            // fired. In that case onFailure receives an IOException("Canceled"), so this path
            // never passes a cancelled call to onResponse.
            case 11:
                CallRunner callRunner = (CallRunner) this.arg1;
                HttpCallback httpCallback = (HttpCallback) this.arg2;
                HttpResponse httpResponse = (HttpResponse) this.arg3;
                HttpCall httpCall = (HttpCall) callRunner.call;
                if (httpCall.cancellationSignal.isCanceled()) {
                    httpCallback.onFailure(httpCall, new IOException("Canceled"));
                    return;
                } else {
                    httpCallback.onResponse(httpCall, httpResponse);
                    return;
                }
            // Kind 12: forwards the throwable in arg3 to the callback as the failure of the
            // runner's call.
            case 12:
                CallRunner callRunner2 = (CallRunner) this.arg1;
                ((HttpCallback) this.arg2).onFailure((HttpCall) callRunner2.call, (Throwable) this.arg3);
                return;
            // Kinds 13 to 15 pass their arguments unchanged to static helpers on the WebRTC
            // renderer classes.
            case 13:
                EglRenderer.f((EglRenderer) this.arg1, (CountDownLatch) this.arg2, (EglRenderer.FrameListener) this.arg3);
                return;
            case 14:
                EglRenderer.b((EglRenderer) this.arg1, (CountDownLatch) this.arg2, (EglRenderer.RenderListener) this.arg3);
                return;
            case 15:
                VideoFileRenderer.d((VideoFileRenderer) this.arg1, (VideoFrame.I420Buffer) this.arg2, (VideoFrame) this.arg3);
                return;
            // Kind 16: makes arg2 the recorder's pending surface entry, records the config, and
            // calls updateSurface with true.
            case 16:
                VideoRecorder videoRecorder = (VideoRecorder) this.arg1;
                SurfaceEntry surfaceEntry = (SurfaceEntry) this.arg2;
                CallConfig callConfig = (CallConfig) this.arg3;
                SurfaceEntry previousEntry = videoRecorder.pendingSession;
                // A previous entry is closed only if it is still open, so at most one pending
                // entry stays live and an already-closed entry is not closed twice.
                if (previousEntry != null && !previousEntry.isClosed()) {
                    videoRecorder.pendingSession.close();
                }
                videoRecorder.pendingSession = surfaceEntry;
                videoRecorder.pendingConfig = callConfig;
                videoRecorder.updateSurface(surfaceEntry, callConfig, true);
                return;
            // Kind 17: while the surface entry is open, replaces the recorder's encoder session
            // with a new one configured for that entry. A closed entry skips all of this and only
            // reaches the trailing debug call.
            case 17:
                RecorderCallback recorderCallback = (RecorderCallback) this.arg1;
                SurfaceEntry surfaceEntry2 = (SurfaceEntry) this.arg2;
                CallConfig callConfig2 = (CallConfig) this.arg3;
                VideoRecorder videoRecorder2 = recorderCallback.recorder;
                if (!surfaceEntry2.isClosed()) {
                    EncoderSession encoderSession = videoRecorder2.encoderState;
                    OrderedExecutor sequencer = videoRecorder2.sequencer;
                    int i = StateOrdinals.of(encoderSession.state);
                    // Ordinals 0, 2 and 4 always build a new session, and 1 and 3 do so only for a
                    // different entry. Any other ordinal throws an IllegalStateException that
                    // names the state.
                    switch (i) {
                        case 0:
                        case 2:
                        case 4:
                            break;
                        case 1:
                        case 3:
                            // A session already bound to this surface entry needs no new configuration.
                            if (((SurfaceEntry) encoderSession.session) == surfaceEntry2) {
                                surfaceEntry2.isClosed();
                                Objects.toString(videoRecorder2.encoderState);
                                MathUtils.debug("Recorder");
                                return;
                            }
                            break;
                        default:
                            throw new IllegalStateException("State " + FormatUtil.stateName(encoderSession.state) + " is not handled");
                    }
                    VideoSource videoSource = videoRecorder2.videoSource;
                    Executor executor = videoRecorder2.executor;
                    // The new session shares the recorder's video source, sequencer and executor.
                    // Its config comes from resolveConfig applied to the recorder's stored encoder
                    // config.
                    EncoderSession encoderSession2 = new EncoderSession(videoSource, sequencer, executor);
                    EncoderConfig encoderConfig = (EncoderConfig) VideoRecorder.resolveConfig(videoRecorder2.encoderConfig);
                    SurfaceProvider surfaceProvider = videoRecorder2.surfaceSource;
                    AsyncResult configureResult;
                    // If the fresh session's state does not map to ordinal 0, configuration is
                    // refused with a FailedResult carrying an IllegalStateException, and no tasks
                    // are started.
                    if (StateOrdinals.of(encoderSession2.state) != 0) {
                        configureResult = new FailedResult(1, new IllegalStateException("configure() shouldn't be called in ".concat(FormatUtil.stateName(encoderSession2.state))));
                    } else {
                        // The state and bound entry are set before the tasks below are created, so
                        // they are already in place when those tasks run.
                        encoderSession2.state = 2;
                        encoderSession2.session = surfaceEntry2;
                        encoderSession2.toString();
                        MathUtils.trace("VideoEncoderSession");
                        // Start and stop futures are built from SessionTask variants 0 and 1 and
                        // kept on the session alongside the configure future.
                        encoderSession2.startFuture = CommonUtils.runCatchingResult(new SessionTask(encoderSession2, 0));
                        encoderSession2.stopFuture = CommonUtils.runCatchingResult(new SessionTask(encoderSession2, 1));
                        PendingFuture configureFuture = CommonUtils.runCatchingResult(new ConfigureTask(encoderSession2, surfaceEntry2, callConfig2, surfaceProvider, encoderConfig, 0));
                        // The session's own CallbackHolder observes the raw configure future on
                        // the session executor, while callers get the result wrapped by
                        // nonCancellable.
                        FutureUtils.addCallback(configureFuture, new CallbackHolder(7, encoderSession2), (Executor) encoderSession2.executor);
                        configureResult = FutureUtils.nonCancellable(configureFuture);
                    }
                    // The recorder switches to the new session at once, before configuration
                    // finishes. The TaggedTask on the sequencer handles the outcome, whether
                    // success or the FailedResult.
                    videoRecorder2.encoderState = encoderSession2;
                    FutureUtils.addCallback(configureResult, new TaggedTask(recorderCallback, false, encoderSession2, 12), sequencer);
                    return;
                }
                surfaceEntry2.isClosed();
                Objects.toString(videoRecorder2.encoderState);
                MathUtils.debug("Recorder");
                return;
            // Kind 18: cancels a surface update. It must run on the main thread, sets the flag,
            // and then removes the listener from both the active and the pending lists.
            case 18:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.arg1;
                StreamStateBase streamState = (StreamState) this.arg2;
                VideoStreamListener videoStreamListener = (VideoStreamListener) this.arg3;
                ChatScreens.checkState("Surface update cancellation should only occur on main thread.", SnapshotLock.isMainThread());
                atomicBoolean.set(true);
                ((ArrayList) streamState.listeners.items).remove(videoStreamListener);
                streamState.pendingListeners.remove(videoStreamListener);
                return;
            // Kind 19: registers a listener along with the executor it should be called on. Adding
            // the same listener again keeps a single set entry and replaces its executor in the
            // map.
            case 19:
                CameraController cameraController = (CameraController) this.arg1;
                Executor executor2 = (Executor) this.arg2;
                CallbackListener callbackListener = (CallbackListener) this.arg3;
                CallbackRegistry callbackRegistry = cameraController.registry;
                ((HashSet) callbackRegistry.listeners).add(callbackListener);
                ((ArrayMap) callbackRegistry.executors).put(callbackListener, executor2);
                return;
            // Kind 20: waits on the torch waiter with the last capture result held in the
            // reference, then resolves the handle with null.
            case 20:
                CaptureTask captureTask = (CaptureTask) this.arg1;
                AtomicReference atomicReference = (AtomicReference) this.arg2;
                ResultHandle resultHandle3 = (ResultHandle) this.arg3;
                MathUtils.trace("Camera2CapturePipeline");
                TorchWaiter torchWaiter = captureTask.waiter;
                long currentTimeMillis = System.currentTimeMillis();
                // The deadline is absolute, the current time plus 3000 ms. If the clock reads 1000
                // ms, waitUntil receives 4000.
                torchWaiter.waitUntil(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, (CaptureResultInfo) atomicReference.get());
                resultHandle3.resolve(null);
                return;
            // Kind 21: starts a focus-and-metering request that replaces any earlier one.
            case 21:
                FocusMeteringController meteringController = (FocusMeteringController) this.arg1;
                ResultHandle resultHandle4 = (ResultHandle) this.arg2;
                MeterCollector meterCollector = (MeterCollector) this.arg3;
                // An inactive camera rejects at once, without touching any pending request or
                // callback.
                if (!meteringController.active) {
                    resultHandle4.reject(new CameraControlException("Camera is not active."));
                    return;
                }
                // Points are mapped against the current crop rectangle. When no aspect ratio is
                // set, the crop's own ratio is used, so a 4000x3000 crop gives 4000:3000.
                Rect cropRect = ((SensorRegion) meteringController.controller.cameraSource.rectSource).cropRect();
                Rational rational = meteringController.aspectRatio;
                if (rational == null) {
                    Rect cropRect2 = ((SensorRegion) meteringController.controller.cameraSource.rectSource).cropRect();
                    rational = new Rational(cropRect2.width(), cropRect2.height());
                }
                // The AF, AE and AWB lists are each capped by the camera's maximum region count
                // for that mode, and a missing characteristic is passed as 0.
                Integer afMax = (Integer) meteringController.controller.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                List afRegions = meteringController.filterRegions((List) meterCollector.primary, afMax == null ? 0 : afMax.intValue(), rational, cropRect, 1);
                Integer aeMax = (Integer) meteringController.controller.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List aeRegions = meteringController.filterRegions((List) meterCollector.secondary, aeMax == null ? 0 : aeMax.intValue(), rational, cropRect, 2);
                Integer awbMax = (Integer) meteringController.controller.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List awbRegions = meteringController.filterRegions((List) meterCollector.cursor, awbMax == null ? 0 : awbMax.intValue(), rational, cropRect, 4);
                // The request fails only when all three lists are empty; a single supported mode
                // is enough to proceed.
                if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                    resultHandle4.reject(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                // Before the new handle is installed, the old metering callback is detached and a
                // still-pending handle is rejected as cancelled. A scheduled timeout is also
                // cancelled, so only the newest request stays pending.
                CameraController cameraController2 = meteringController.controller;
                MeteringCallback meteringCallback = meteringController.meteringCallback;
                ((HashSet) cameraController2.callbacks.listeners).remove(meteringCallback);
                ResultHandle previousResult = meteringController.pendingResult;
                if (previousResult != null) {
                    previousResult.reject(new CameraControlException("Cancelled by another startFocusAndMetering()"));
                    meteringController.pendingResult = null;
                }
                ((HashSet) meteringController.controller.callbacks.listeners).remove(null);
                Future future = meteringController.timeoutFuture;
                if (future != null) {
                    future.cancel(true);
                    meteringController.timeoutFuture = null;
                }
                // Stored so that a later call can cancel this request in the way shown above.
                meteringController.pendingResult = resultHandle4;
                // The shared empty array only supplies the element type. A non-empty list yields a
                // new array of its size, and an empty list yields a zero-length array.
                MeteringRectangle[] emptyRectangles = FocusMeteringController.EMPTY_RECTANGLES;
                MeteringRectangle[] afRectangles = (MeteringRectangle[]) afRegions.toArray(emptyRectangles);
                MeteringRectangle[] aeRectangles = (MeteringRectangle[]) aeRegions.toArray(emptyRectangles);
                MeteringRectangle[] awbRectangles = (MeteringRectangle[]) awbRegions.toArray(emptyRectangles);
                DelayScheduler scheduler = meteringController.scheduler;
                CameraController cameraController3 = meteringController.controller;
                MeteringCallback meteringCallback2 = meteringController.meteringCallback;
                ((HashSet) cameraController3.callbacks.listeners).remove(meteringCallback2);
                Future future2 = meteringController.timeoutFuture;
                if (future2 != null) {
                    future2.cancel(true);
                    meteringController.timeoutFuture = null;
                }
                Future future3 = meteringController.delayFuture;
                if (future3 != null) {
                    future3.cancel(true);
                    meteringController.delayFuture = null;
                }
                meteringController.afRectangles = afRectangles;
                meteringController.aeRectangles = aeRectangles;
                meteringController.awbRectangles = awbRectangles;
                long sessionId;
                // With AF regions, AF is marked active and triggered after the session config is
                // updated. Without them, AF is marked idle and no trigger is sent. AE is marked
                // inactive in both branches.
                if (afRectangles.length > 0) {
                    meteringController.afActive = true;
                    meteringController.afIdle = false;
                    meteringController.aeActive = false;
                    // The id returned here is handed to the new MeteringCallback.
                    sessionId = cameraController3.updateSessionConfig();
                    meteringController.triggerAf(true);
                } else {
                    meteringController.afActive = false;
                    meteringController.afIdle = true;
                    meteringController.aeActive = false;
                    sessionId = cameraController3.updateSessionConfig();
                }
                // The frame counter restarts for the new request.
                meteringController.pendingFrames = 0;
                boolean afModeSupported = cameraController3.supportedAfMode(1) == 1;
                MeteringCallback meteringCallback3 = new MeteringCallback(meteringController, afModeSupported, sessionId);
                meteringController.meteringCallback = meteringCallback3;
                // The callback is recorded on the controller before it is registered, so a later
                // request can find and detach it.
                cameraController3.addResultListener(meteringCallback3);
                // Each request takes the next trigger id, which differs from the id of any timeout
                // scheduled for an earlier request.
                long triggerId = meteringController.triggerCounter + 1;
                meteringController.triggerCounter = triggerId;
                MeteringTimeout meteringTimeout = new MeteringTimeout(meteringController, triggerId, 0);
                // A 5000 ms variant-0 timeout is always scheduled. The variant-1 timeout uses the
                // caller's timeoutMillis and is skipped when that is zero or less: 3000 schedules
                // it at 3 s, and 0 schedules none.
                meteringController.delayFuture = scheduler.schedule(meteringTimeout, 5000L, TimeUnit.MILLISECONDS);
                long timeoutMillis = meterCollector.timeoutMillis;
                if (timeoutMillis > 0) {
                    meteringController.timeoutFuture = scheduler.schedule(new MeteringTimeout(meteringController, triggerId, 1), timeoutMillis, TimeUnit.MILLISECONDS);
                    return;
                }
                return;
            // Kind 22: forwards a prepared-surface notification for the session to the wrapped
            // listener.
            case 22:
                SessionCallbackForwarder forwarder = (SessionCallbackForwarder) this.arg1;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.arg2;
                forwarder.listener.onSurfacePrepared(cameraCaptureSession, (Surface) this.arg3);
                return;
            // Kind 23: stores the callback and executor only while the source's state maps to
            // ordinal 0. Ordinals 1 and 2 throw an AssertionError, and any other ordinal returns
            // without changing the source.
            case 23:
                AudioSource audioSource = (AudioSource) this.arg1;
                Executor executor3 = (Executor) this.arg2;
                MultiTypeDispatcher multiTypeDispatcher2 = (MultiTypeDispatcher) this.arg3;
                int i3 = StateOrdinals.of(audioSource.state);
                if (i3 != 0) {
                    if (i3 == 1 || i3 == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                } else {
                    audioSource.executor = executor3;
                    audioSource.callback = multiTypeDispatcher2;
                    return;
                }
            // Kind 24: refuses to set callbacks once the stream has started. It then makes sure
            // the stream is open and stores the data callback and executor.
            case 24:
                AudioPipeline audioPipeline = (AudioPipeline) this.arg1;
                AudioDataCallback audioDataCallback = (AudioDataCallback) this.arg2;
                OrderedExecutor callbackExecutor = (OrderedExecutor) this.arg3;
                AudioInput audioInput = audioPipeline.stream;
                ChatScreens.checkState("AudioStream can not be started when setCallback.", !audioInput.started.get());
                audioInput.ensureOpen();
                audioInput.inputCallback = audioDataCallback;
                audioInput.outputCallback = callbackExecutor;
                // On API 29 and above, the recording-configuration callback is re-registered with
                // the new executor.
                if (Build.VERSION.SDK_INT >= 29) {
                    RecordingCallback recordingCallback = audioInput.deviceCallback;
                    // The existing callback is unregistered before registering again, so repeated
                    // calls do not register it twice. The callback object is created once and
                    // reused.
                    if (recordingCallback != null) {
                        AudioRecordApi.unregisterCallback(audioInput.context, recordingCallback);
                    }
                    if (audioInput.deviceCallback == null) {
                        audioInput.deviceCallback = new RecordingCallback(audioInput);
                    }
                    AudioRecordApi.registerCallback(audioInput.context, callbackExecutor, audioInput.deviceCallback);
                    return;
                }
                return;
            // Kind 25: removes the first occurrence of the finished result from the handler's
            // pending list; if it is absent, the list is unchanged.
            case 25:
                ActionHandler actionHandler = (ActionHandler) this.arg1;
                CameraState cameraState = (CameraState) this.arg2;
                AsyncResult asyncResult = (AsyncResult) this.arg3;
                actionHandler.getClass();
                Objects.toString(cameraState);
                ((List) actionHandler.pending).remove(asyncResult);
                return;
            // Kind 26: handles the intent and then completes the task with null.
            case 26:
                IntentWorker intentWorker = (IntentWorker) this.arg1;
                Intent intent = (Intent) this.arg2;
                TaskCompletion taskCompletion = (TaskCompletion) this.arg3;
                try {
                    intentWorker.handleIntent(intent);
                    return;
                } finally {
                    taskCompletion.setResult(null);
                }
            // Kind 27: wraps the message and cause given to the typed constructor in an
            // EncoderError and dispatches it.
            case 27:
                EncoderEvents encoderEvents = (EncoderEvents) this.arg1;
                EncoderError encoderError = new EncoderError((String) this.arg2, (Throwable) this.arg3);
                encoderEvents.dispatchError(encoderError);
                return;
            // Kind 28: finishes stopping the encoder and then moves it to its next state.
            case 28:
                MediaEncoder mediaEncoder = (MediaEncoder) this.arg1;
                ArrayList pendingBuffers = (ArrayList) this.arg2;
                Runnable runnable5 = (Runnable) this.arg3;
                // The codec is touched only when stateCode is not 8. A surface-input encoder that
                // is not released, with no media-server crash quirk registered, is flushed and
                // marked as flushed; every other encoder has its codec stopped.
                switch (mediaEncoder.stateCode) {
                    case 8:
                        break;
                    default:
                        if (!pendingBuffers.isEmpty()) {
                            MathUtils.trace(mediaEncoder.tag);
                        }
                        if (mediaEncoder.controller instanceof SurfaceInput && !mediaEncoder.released
                                && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                            mediaEncoder.codec.flush();
                            mediaEncoder.flushed = true;
                            break;
                        } else {
                            mediaEncoder.codec.stop();
                            break;
                        }
                }
                // The caller's runnable runs after the codec step, and stateCode is read only
                // afterwards, so any change the runnable makes to it is seen.
                runnable5.run();
                int stateCode = mediaEncoder.stateCode;
                // State 7 completes the release. Any other state clears buffers unless they were
                // flushed, moves to state 1, and resets for states 5 and 6, with 6 also restarting
                // encoding.
                if (stateCode == 7) {
                    mediaEncoder.completeRelease();
                } else {
                    if (!mediaEncoder.flushed) {
                        mediaEncoder.clearBuffers();
                    }
                    mediaEncoder.setState(1);
                    // Worked case: stateCode 6 with a flushed codec skips clearBuffers, sets state
                    // 1, resets, and calls startEncoding.
                    if (stateCode == 5 || stateCode == 6) {
                        mediaEncoder.reset();
                        if (stateCode == 6) {
                            mediaEncoder.startEncoding();
                        }
                    }
                }
                return;
            // Every kind not listed above registers an observer together with its executor,
            // replacing any earlier executor for the same observer. It then posts the current
            // source state to that observer at once.
            default:
                ObserverRegistry observerRegistry = (ObserverRegistry) this.arg1;
                StateObserver stateObserver = (StateObserver) this.arg2;
                Executor executor4 = (Executor) this.arg3;
                Map observers = observerRegistry.observers;
                // These getClass() calls are null checks: a null observer or executor throws
                // before the map is changed.
                stateObserver.getClass();
                executor4.getClass();
                observers.put(stateObserver, executor4);
                SourceState sourceState = observerRegistry.state;
                // The notifier captures the state read just before it is posted, so the observer
                // starts from the value current at registration.
                executor4.execute(new ObserverNotifier(5, stateObserver, sourceState));
                return;
        }
    }

    /**
     * Builds a kind-5 task that hands the surface request to the rendering processor's target and
     * settles the handle.
     */
    public DispatchRunnable(RenderingProcessor renderingProcessor, SurfaceRequestData surfaceRequest, ResultHandle resultHandle) {
        this.kind = 5;
        Map map = Collections.EMPTY_MAP;
        this.arg1 = renderingProcessor;
        this.arg2 = surfaceRequest;
        this.arg3 = resultHandle;
    }

    /**
     * Builds a kind-8 task, the effect-processor version of kind 5.
     */
    public DispatchRunnable(EffectProcessor effectProcessor, SurfaceRequestData surfaceRequest, ResultHandle resultHandle) {
        this.kind = 8;
        Map map = Collections.EMPTY_MAP;
        this.arg1 = effectProcessor;
        this.arg2 = surfaceRequest;
        this.arg3 = resultHandle;
    }

    /**
     * Builds a kind-10 task; run() reads the upload from arg2 and the event from arg3.
     */
    public DispatchRunnable(TaskRunner taskRunner, PendingUpload pendingUpload, UploadContext uploadContext, TransportEvent transportEvent) {
        this.kind = 10;
        this.arg1 = taskRunner;
        this.arg2 = pendingUpload;
        this.arg3 = transportEvent;
    }

    /**
     * Builds a kind-27 task from an error message and its cause.
     */
    public DispatchRunnable(EncoderEvents encoderEvents, int i, String message, Throwable cause) {
        this.kind = 27;
        this.arg1 = encoderEvents;
        this.arg2 = message;
        this.arg3 = cause;
    }
}
