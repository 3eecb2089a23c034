// More cases of app.ui.ActionDispatcher (a piece: move them back into ActionDispatcher.invoke's
// switch once their names stand, then delete this file). No file builds these selectors, and the
// names they need exist nowhere yet: 5 reads a scanned QR state (app.ui3.QrScanned, screens A's
// QR link) and hands it to app.ui.CallParticipants kind 14; 20 and 21 are the reset and the check
// of a status screen's view model (app.status.StatusViewModel and StatusUiState, whose lastResult,
// loading flag and CoroutineBlock kind 13 nothing else names). Kept verbatim; this.receiver is the
// bound receiver of the function reference.
// The class around them is only a frame that keeps this file parseable.
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

final class ActionDispatcherPiece {
    Object receiver;
    int selector;

    Object invoke() {
        switch (this.selector) {
            case 5: {
                app.ui3.QrViewModel qrViewModel = (app.ui3.QrViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = qrViewModel.uiState;
                Object value = mutableStateFlow.getValue();
                // Only a QrScanned state is acted on; any other state leaves this call without
                // effect.
                app.ui3.QrScanned scanned = value instanceof app.ui3.QrScanned ? (app.ui3.QrScanned) value : null;
                if (scanned != null) {
                    // Set to idle before launching, so a repeat call finds nothing scanned and
                    // cannot launch twice.
                    mutableStateFlow.setValue(app.ui3.QrIdle.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(qrViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallParticipants(qrViewModel, scanned, null, 14));
                }
                return Unit.INSTANCE;
            }
            case 20:
                ((app.status.StatusViewModel) this.receiver).reset();
                return Unit.INSTANCE;
            case 21: {
                app.status.StatusViewModel statusViewModel = (app.status.StatusViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = statusViewModel.state;
                // Ignored while loading. Otherwise lastResult is cleared and loading set before
                // the job starts.
                if (!((app.status.StatusUiState) mutableStateFlow.getValue()).loading) {
                    statusViewModel.lastResult = null;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                        ((app.status.StatusUiState) value).getClass();
                    } while (!mutableStateFlow.compareAndSet(value, new app.status.StatusUiState(true, null, false)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(statusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui2.CoroutineBlock(statusViewModel, null, 13));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
