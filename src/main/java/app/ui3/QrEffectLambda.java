/*
 * Two callbacks bound to a QrViewModel. Variant 0 receives scanned text: only while the UI state
 * is Appeal, it switches the state to SearchException and launches a SuspendTask with the text in
 * viewModelScope. The other variant is a DisposableEffect body that returns DisposeHandle(4,
 * viewModel).
 */
package app.ui3;

import app.ui.DisposeHandle;
import app.ui.SuspendTask;


import kotlin.Unit;


import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class QrEffectLambda implements Function1 {
    public final int variant;
    public final QrViewModel viewModel;

    public QrEffectLambda(QrViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                QrViewModel qrViewModel = this.viewModel;
                MutableStateFlow uiState = qrViewModel.uiState;
                // Checking and setting the state together means text scanned after the state has
                // left Appeal is ignored, so at most one task is launched per return to Appeal.
                if (Intrinsics.areEqual(uiState.getValue(), Appeal.INSTANCE)) {
                    uiState.setValue(SearchException.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(qrViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(qrViewModel, it, null, 8));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeHandle(4, this.viewModel);
        }
    }
}
