/*
 * View model for QR linking. It exposes read-only views of a UI state flow starting at Appeal, a
 * QR state flow starting at QrIdle, and the transfer's progress flow. loadQr and the poll job run
 * in viewModelScope and end with it, while onCleared's hand-off of pendingRequest and
 * cancelTransfer run on appScope. stopPolling and onCleared both null pendingRequest before
 * launching a task with it, so neither passes the same request twice.
 */
package app.ui3;

import app.ui.SuspendBlock;
import app.ui.SuspendTask;

import app.ui2.CoroutineBlock;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;


import link.ChunkedTransfer;
import link.LinkManager;
import link.QrShowing;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class QrViewModel extends ViewModel {

    public final LinkManager repo;

    public final ChunkedTransfer transfer;

    public final CoroutineScope appScope;

    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;

    public final StateFlow transferFlow;

    public final MutableStateFlow qrState;

    public final StateFlow qrStateFlow;

    /**
     * Holds the last launched poll job even after it finishes, which is why startPolling checks
     * isActive rather than null.
     */
    public Job pollJob;

    public QrShowing pendingRequest;

    public QrViewModel(LinkManager repo, ChunkedTransfer transfer, CoroutineScope appScope) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(transfer, "transfer");
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        this.repo = repo;
        this.transfer = transfer;
        this.appScope = appScope;
        this.uiState = StateFlowKt.MutableStateFlow(Appeal.INSTANCE);
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.transferFlow = transfer.progress;
        this.qrState = StateFlowKt.MutableStateFlow(QrIdle.INSTANCE);
        this.qrStateFlow = FlowKt.asStateFlow(this.qrState);
    }

    @Override
    public final void onCleared() {
        QrShowing request = this.pendingRequest;
        if (request == null) {
            return;
        }
        this.pendingRequest = null;
        // appScope keeps this task independent of the view model's own scope, which ends when the
        // view model is cleared.
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, request, null, 7));
    }

    public final void loadQr() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 1));
    }

    public final void startPolling() {
        Job job = this.pollJob;
        // A call while isActive() still reports true does nothing, so at most one poll job runs.
        if (job != null && job.isActive()) {
            return;
        }
        this.pollJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkPollJob(this, null));
    }

    public final void stopPolling() {
        Job job = this.pollJob;
        if (job != null) {
            // cancel only requests a stop; pollJob keeps its reference, and startPolling may start
            // a new job once isActive is false.
            job.cancel(null);
        }
        QrShowing request = this.pendingRequest;
        if (request == null) {
            return;
        }
        this.pendingRequest = null;
        // Here the request is passed to a SuspendBlock in viewModelScope, whereas onCleared passes
        // it to a SuspendTask on appScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, request, null, 15));
    }

    /** Cancels the running history transfer (on the app scope, so leaving the screen does not stop it). */
    public final void cancelTransfer() {
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> this.transfer.cancelActive((kotlin.coroutines.Continuation) continuation));
    }

    /** Hides the progress box of a transfer that has ended. */
    public final void dismissProgress() {
        // Writing null into the shared progress flow also empties transferFlow, which points at
        // that same flow.
        this.transfer.progress.setValue(null);
    }
}
