/*
 * ViewModel that exposes the call manager's state reader as uiState, alongside the contact-name
 * repository for readers of the same screen.
 */
package app.call3;

import androidx.lifecycle.ViewModel;

import app.call2.CallManager2;
import app.chat.ContactNameRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class UiStateViewModel extends ViewModel {
    public final CallManager2 runtime;
    public final StateFlow uiState;
    public final ContactNameRepository contactNames;

    public UiStateViewModel(CallManager2 callManager, ContactNameRepository contactNameRepository) {
        Intrinsics.checkNotNullParameter(callManager, "runtime");
        Intrinsics.checkNotNullParameter(contactNameRepository, "names");
        this.runtime = callManager;
        this.contactNames = contactNameRepository;
        // The flow is captured once at construction, so getUiState returns the same instance for
        // the whole life of the ViewModel.
        this.uiState = callManager.getCallManager().getStateReader();
    }

    public final StateFlow getUiState() {
        return this.uiState;
    }
}
