/*
 * Runs one of many posted actions chosen by a type code fixed at construction, keeping all of its
 * state in the single target object. Branches cover simulating a repeated pointer move, cancelling
 * a handler task, draining a serial executor queue, fading out an animator, starting pending
 * RecyclerView item animations in stages, resetting connection slots, auto-scrolling a list frame
 * by frame, timeout failures, wake lock force-release and running scheduled tasks on a worker
 * thread. Case 0 removes its own pending posts before acting and case 16 reposts itself each
 * animation frame, so one instance can run many times. The drainQueue and default branches
 * coordinate with other threads through the target's lock or monitor.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.async.ApiClient;
import app.callbacks.CompletionListener;
import app.callback.ListenerDispatcher;
import app.callbacks.TimeoutListener;
import scheduler.ScheduledTask;
import app.concurrent.TaskGroup;
import app.concurrent.TaskQueue;
import app.connection.ConnectionHolder;
import app.connection.ConnectionInfo;
import app.diagnostics.TaskLogging;
import app.dialog.DialogHolder;
import app.callback.ErrorCallback;
import app.executor.PendingTask;
import app.executor.SerialQueue;
import app.future.CancellableTask;
import app.holders.ChangeDispatcher;
import app.holders.ReferenceHolder;
import app.dispatch3.JobInfoBuilder;
import app.lang.NullChecks;
import app.list.AddAnimatorListener;
import app.list.AnimatorHolder;
import app.list.BatchAnimationRunnable;
import app.list.ChangeInfo;
import app.list.DefaultItemAnimator;
import app.list.ItemAnimator;
import app.list.MoveInfo;
import app.list.ViewHolderInfo;
import app.loader.ReleaseCallback;
import app.logging.Logs;
import app.media.MediaHolder;
import app.media7.MessageHelper;
import app.player.ConnectionSlot;
import app.player.FeatureHost;
import app.resources.ReleasableResource;
import app.results.PendingResult;
import app.scroll.AutoScroller;
import app.scroll.ScrollState;
import app.viewcompat.ViewAccess;
import app.wakelock.WakeLockHolder;
import app.widget.OverflowMenuPresenter;
import app.widget.ScrollableView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 20 have their own cases; any other value runs the default task-queue loop.
     */
    public final int type;
    /**
     * The single object every branch acts on, cast according to type.
     */
    public final Object target;

    @Override
    public final void run() {
        // Shared loop index, used by the removal loop of case 8 and the slot loop of case 10, both
        // starting from 0.
        int i = 0;
        switch (type) {
            case 0:
                Gesture gesture = (Gesture) target;
                // Drops any other pending post of this runnable on the gesture so only this run
                // acts.
                gesture.removeCallbacks(this);
                MotionEvent motionEvent = gesture.previousMotionEvent;
                if (motionEvent != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE; for a mouse, ACTION_HOVER_EXIT (10) or
                    // ACTION_UP (1) ends the gesture, for other tools only ACTION_UP does, and an
                    // ended gesture gets no simulated event.
                    boolean z = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    boolean z2 = false;
                    if (z) {
                        if (actionMasked == 10 || actionMasked == 1) {
                            z2 = true;
                        }
                    } else if (actionMasked == 1) {
                        z2 = true;
                    }
                    if (z2) {
                        return;
                    }
                    int i2 = 2;
                    // If the last event was a hover move (7) or hover enter (9), a hover move is
                    // simulated; otherwise ACTION_MOVE (2) is, using the gesture's stored event
                    // time.
                    if (actionMasked == 7 || actionMasked == 9) {
                        i2 = 7;
                    }
                    gesture.sendSimulatedEvent(motionEvent, i2, ((Gesture) target).eventTime, false);
                    return;
                }
                return;
            case 1:
                JobInfoBuilder jobInfoBuilder = (JobInfoBuilder) target;
                // getAndSet(null) returns the previous value and clears it in one step, so the
                // handler removal runs only while a pending reference was still present.
                if (((PendingTask) jobInfoBuilder.callback).pendingRef.getAndSet(null) != null) {
                    PendingTask pendingTask = (PendingTask) jobInfoBuilder.callback;
                    ((Handler) jobInfoBuilder.handler).removeCallbacks(pendingTask);
                    return;
                }
                return;
            case 2:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialQueue) target).queue) {
                        ((SerialQueue) target).state = 1;
                        throw e;
                    }
                }
            case 3:
                ((CancellableTask) target).cancel(true);
                return;
            case 4:
                ReferenceHolder referenceHolder = (ReferenceHolder) target;
                referenceHolder.second = null;
                referenceHolder.first = null;
                return;
            case 5:
                ((DialogHolder) target).dismissListener.onDismiss(null);
                return;
            case 6:
                ((MediaHolder) target).release();
                throw null;
            case 7:
                AnimatorHolder animatorHolder = (AnimatorHolder) target;
                ValueAnimator valueAnimator = animatorHolder.animator;
                // State 1 cancels the running animator first, state 2 continues without
                // cancelling, and any other state does nothing; both paths then mark state 3 and
                // animate from the current value down to 0 over 500 ms.
                int i3 = animatorHolder.state;
                if (i3 != 1) {
                    if (i3 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                animatorHolder.state = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 8:
                RecyclerView recyclerView = (RecyclerView) target;
                // With no item animator set, only the d1 flag below is cleared.
                ItemAnimator itemAnimator = recyclerView.G0;
                if (itemAnimator != null) {
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) itemAnimator;
                    long j = defaultItemAnimator.removeDuration;
                    ArrayList arrayList = defaultItemAnimator.pendingRemovals;
                    boolean isEmpty = arrayList.isEmpty();
                    ArrayList arrayList2 = defaultItemAnimator.pendingMoves;
                    boolean isEmpty2 = arrayList2.isEmpty();
                    ArrayList arrayList3 = defaultItemAnimator.pendingChanges;
                    boolean isEmpty3 = arrayList3.isEmpty();
                    ArrayList arrayList4 = defaultItemAnimator.pendingAdditions;
                    boolean isEmpty4 = arrayList4.isEmpty();
                    // Runs only if at least one of the removal, move, change or addition lists has
                    // entries.
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        // Removals start at once: each view fades to alpha 0 over the remove
                        // duration and is tracked in removeAnimations until its listener runs.
                        int size = arrayList.size();
                        while (i < size) {
                            Object obj = arrayList.get(i);
                            i++;
                            ViewHolderInfo viewHolderInfo = (ViewHolderInfo) obj;
                            View view = viewHolderInfo.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            defaultItemAnimator.removeAnimations.add(viewHolderInfo);
                            animate.setDuration(j).alpha(0.0f).setListener(new AddAnimatorListener(defaultItemAnimator, viewHolderInfo, animate, view)).start();
                        }
                        arrayList.clear();
                        // Moves are copied into their own batch and the pending list cleared; the
                        // batch waits one remove duration on the first item's view when removals
                        // exist, and otherwise runs now.
                        if (!isEmpty2) {
                            ArrayList arrayList5 = new ArrayList();
                            arrayList5.addAll(arrayList2);
                            defaultItemAnimator.movesList.add(arrayList5);
                            arrayList2.clear();
                            Runnable runnable = new BatchAnimationRunnable(defaultItemAnimator, arrayList5, 0);
                            if (!isEmpty) {
                                View view2 = ((MoveInfo) arrayList5.get(0)).holder.itemView;
                                Field field = ViewAccess.cachedField;
                                view2.postOnAnimationDelayed(runnable, j);
                            } else {
                                runnable.run();
                            }
                        }
                        // Changes follow the same rule as moves: delayed by the remove duration
                        // only if removals were pending.
                        if (!isEmpty3) {
                            ArrayList arrayList6 = new ArrayList();
                            arrayList6.addAll(arrayList3);
                            defaultItemAnimator.changesList.add(arrayList6);
                            arrayList3.clear();
                            Runnable runnable2 = new ChangeDispatcher(defaultItemAnimator, false, arrayList6, 2);
                            if (!isEmpty) {
                                View view3 = ((ChangeInfo) arrayList6.get(0)).holder.itemView;
                                Field field2 = ViewAccess.cachedField;
                                view3.postOnAnimationDelayed(runnable2, j);
                            } else {
                                runnable2.run();
                            }
                        }
                        if (!isEmpty4) {
                            ArrayList arrayList7 = new ArrayList();
                            arrayList7.addAll(arrayList4);
                            defaultItemAnimator.additionsList.add(arrayList7);
                            arrayList4.clear();
                            Runnable runnable3 = new BatchAnimationRunnable(defaultItemAnimator, arrayList7, 1);
                            // Additions run immediately only when nothing else was pending;
                            // otherwise they wait for the removals plus the longer of moves and
                            // changes.
                            if (isEmpty && isEmpty2 && isEmpty3) {
                                runnable3.run();
                            } else {
                                long j2 = 0;
                                if (isEmpty) {
                                    j = 0;
                                }
                                long j3 = isEmpty2 ? 0L : defaultItemAnimator.moveDuration;
                                if (!isEmpty3) {
                                    j2 = defaultItemAnimator.changeDuration;
                                }
                                View view4 = ((ViewHolderInfo) arrayList7.get(0)).itemView;
                                Field field3 = ViewAccess.cachedField;
                                // For example, remove 120 ms, move 250 ms and no changes gives 120
                                // + max(250, 0) = 370 ms; with no removals j was zeroed, giving
                                // 250 ms.
                                view4.postOnAnimationDelayed(runnable3, j + Math.max(j3, j2));
                            }
                        }
                    }
                }
                // Cleared whether or not an item animator exists.
                recyclerView.d1 = false;
                return;
            case 9:
                ((StaggeredGridLayoutManager) target).t0();
                return;
            case 10:
                FeatureHost featureHost = (FeatureHost) ((ReleaseCallback) target);
                ConnectionSlot[] connectionSlotArr = featureHost.slots;
                int length = connectionSlotArr.length;
                // Each slot is reset with true; a stored error callback is invoked once with its
                // argument, then it and its target are cleared.
                while (i < length) {
                    ConnectionSlot connectionSlot = connectionSlotArr[i];
                    connectionSlot.reset(true);
                    ErrorCallback errorCallback = connectionSlot.errorCallback;
                    if (errorCallback != null) {
                        errorCallback.onError(connectionSlot.callbackArgument);
                        connectionSlot.errorCallback = null;
                        connectionSlot.callbackTarget = null;
                    }
                    i++;
                }
                JobInfoBuilder jobInfoBuilder2 = featureHost.holder;
                // The holder's resource is released and dropped, and its callback cleared, after
                // every slot has been reset.
                ReleasableResource releasableResource = (ReleasableResource) jobInfoBuilder2.resource;
                if (releasableResource != null) {
                    releasableResource.release();
                    jobInfoBuilder2.resource = null;
                }
                jobInfoBuilder2.callback = null;
                return;
            case 11:
                ScrollableView scrollableView = (ScrollableView) target;
                // The pending action is cleared before the drawable state refresh.
                scrollableView.pendingAction = null;
                scrollableView.drawableStateChanged();
                return;
            case 12:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                // The soft keyboard is requested only while the c0 flag is set, and the flag is
                // cleared afterwards.
                if (searchAutoComplete.c0) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.c0 = false;
                    return;
                }
                return;
            case 13:
                ActionMenuView actionMenuView = ((Toolbar) target).U;
                // The overflow menu is shown only when both the menu view and its presenter exist.
                if (actionMenuView != null) {
                    OverflowMenuPresenter presenter = actionMenuView.p0;
                    if (presenter != null) {
                        presenter.showOverflow();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                releaseWakeLockOnTimeout();
                return;
            case 15:
                flushQueue();
                return;
            case 16:
                AutoScroller autoScroller = (AutoScroller) target;
                ScrollableView scrollableView2 = autoScroller.view;
                ScrollState scrollState = autoScroller.scrollState;
                // Does nothing, and is not reposted, once animating is false.
                if (autoScroller.animating) {
                    // A reset starts the ramp at the current animation time, with stopTime -1
                    // meaning no stop requested yet.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.stopTime = -1L;
                        scrollState.deltaTime = currentAnimationTimeMillis;
                        scrollState.stopValue = 0.5f;
                    }
                    // Scrolling ends once the ramp-down after a requested stop has fully elapsed,
                    // or when shouldAnimate reports false.
                    if (scrollState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.rampDownDuration) {
                        autoScroller.animating = false;
                        return;
                    } else if (!autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    } else {
                        // On the first scrolling frame a synthetic ACTION_CANCEL (3) is sent to
                        // the view so its own touch handling stops, and the event is recycled
                        // right after.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollableView2.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A deltaTime of 0 means the ramp was never started, so there is no
                        // previous frame time to measure from.
                        if (scrollState.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float a = scrollState.getValueAt(currentAnimationTimeMillis2);
                        long j4 = currentAnimationTimeMillis2 - scrollState.deltaTime;
                        scrollState.deltaTime = currentAnimationTimeMillis2;
                        // Scroll distance is elapsed ms times 4a − 4a², a curve that is 0 at a = 0
                        // and a = 1 and peaks at 1 when a = 0.5, times scrollFactor; for example
                        // 16 ms at a = 0.5 with factor 10 scrolls 160 px, truncated to int.
                        autoScroller.listView.scrollListBy((int) (j4 * (a * 4.0f + -4.0f * a * a) * scrollState.scrollFactor));
                        Field field4 = ViewAccess.cachedField;
                        // Reposting itself keeps scrolling one step per animation frame until a
                        // stop condition above is met.
                        scrollableView2.postOnAnimation(this);
                        return;
                    }
                }
                return;
            case 17:
                ((TimeoutListener) target).fail(new IOException("TIMEOUT"));
                return;
            case 18:
                ((ConnectionHolder) target).handlePending();
                return;
            case 19:
                ApiClient signInClient = ((ConnectionHolder) ((MessageHelper) target).value).client;
                // The disconnect message names the client's runtime class.
                signInClient.disconnect(signInClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 20:
                throw null;
            default:
                TaskQueue taskQueue = (TaskQueue) target;
                ScheduledTask task;
                synchronized (taskQueue) {
                    // The runner count is raised and the first task taken in one block under the
                    // queue's monitor.
                    taskQueue.activeRunners++;
                    task = taskQueue.nextTask();
                }
                if (task != null) {
                    // Runs ready tasks one after another, naming the thread after the running task.
                    Thread thread = Thread.currentThread();
                    // The original thread name is restored in the finally block, on normal return
                    // and on failure.
                    String oldName = thread.getName();
                    ScheduledTask current = task;
                    try {
                        while (true) {
                            current = task;
                            thread.setName(current.name);
                            Logger logger = ((TaskQueue) target).logger;
                            TaskGroup group = current.queue;
                            NullChecks.checkNotNull(group);
                            boolean loggable = logger.isLoggable(Level.FINE);
                            long startNanos;
                            // Start time is measured and logged only when FINE logging is enabled;
                            // otherwise startNanos stays -1 and is never read.
                            if (loggable) {
                                startNanos = System.nanoTime();
                                TaskLogging.logTask(logger, current, group, "starting");
                            } else {
                                startNanos = -1L;
                            }
                            long delayNanos;
                            try {
                                // runOnce returns a delay in nanoseconds that afterRun receives; a
                                // throw is logged with its duration and rethrown to the outer
                                // catch, which reports the task with -1 and false.
                                delayNanos = current.runOnce();
                            } catch (Throwable runError) {
                                if (loggable) {
                                    TaskLogging.logTask(logger, current, group, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                                }
                                throw runError;
                            }
                            if (loggable) {
                                TaskLogging.logTask(logger, current, group, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                            }
                            TaskQueue runner = (TaskQueue) target;
                            // Reporting the finished run and taking the next task share one block
                            // under the queue's monitor, so other code synchronized on that queue
                            // cannot act between the two.
                            synchronized (runner) {
                                TaskQueue.afterRun(runner, current, delayNanos, true);
                                task = runner.nextTask();
                            }
                            // The loop ends as soon as no task is ready.
                            if (task == null) {
                                return;
                            }
                        }
                    } catch (Throwable failure) {
                        TaskQueue runner = (TaskQueue) target;
                        synchronized (runner) {
                            TaskQueue.afterRun(runner, current, -1L, false);
                        }
                        throw failure;
                    } finally {
                        thread.setName(oldName);
                    }
                }
                return;
        }
    }

    /**
     * The flag i makes the first pass under the queue lock claim the queue: if state is already 4
     * nothing runs; otherwise runCount is incremented and state set to 4 until the queue is found
     * empty.
     */
    public void drainQueue() {
        int i = 0;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque arrayDeque = ((SerialQueue) target).queue;
                Runnable runnable;
                synchronized (arrayDeque) {
                    if (i == 0) {
                        SerialQueue serialQueue = (SerialQueue) target;
                        if (serialQueue.state == 4) {
                            return;
                        }
                        serialQueue.runCount++;
                        serialQueue.state = 4;
                        i = 1;
                    }
                    // Polling and the empty check happen under the lock, so state returns to 1 in
                    // the same block that sees the queue empty.
                    runnable = (Runnable) ((SerialQueue) target).queue.poll();
                    if (runnable == null) {
                        ((SerialQueue) target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the interrupt flag before each task and the result is
                // accumulated, so tasks run without a carried-over interrupt.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logs.logError("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            // Restores an interrupt that was cleared while running the queued tasks.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public TaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Under the holder's lock, a held wake lock is logged and force-released; if it is still held
     * afterwards, the reference count is set to 1 and notifyReleased is called.
     */
    private final void releaseWakeLockOnTimeout() {
        WakeLockHolder wakeLockHolder = (WakeLockHolder) target;
        synchronized (wakeLockHolder.lock) {
            if (wakeLockHolder.isHeld()) {
                Log.e("WakeLock", wakeLockHolder.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                wakeLockHolder.forceRelease();
                if (wakeLockHolder.isHeld()) {
                    wakeLockHolder.refCount = 1;
                    wakeLockHolder.notifyReleased();
                }
            }
        }
    }

    /**
     * onComplete is called while the dispatcher's lock is held.
     */
    private final void flushQueue() {
        synchronized (((ListenerDispatcher) target).lock) {
            ((CompletionListener) ((ListenerDispatcher) target).listener).onComplete();
        }
    }

    /**
     * Builds a type 20 instance whose target is the pending result.
     */
    public TaskRunnable(ConnectionInfo connectionInfo, PendingResult pendingResult) {
        this.type = 20;
        this.target = pendingResult;
    }
}
