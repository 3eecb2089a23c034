/*
 * Handles two settings-form submissions built from a pair of text states: index 0 submits an
 * address and password, and any other index submits a current and next password. Each branch reads
 * both states, checks the view model's current SettingsUi for a busy flag and validates the
 * strings. When every check passes, it sets a flag in the view model's state flow through a
 * compareAndSet loop. It then launches a CoroutineTask in the view model scope, handing it a
 * PlaybackToggleAction built from the same callback and states. A rejected submission returns Unit
 * and changes nothing.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import app.tasks.CoroutineTask;
import app.ui4.PlaybackToggleAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialSubmitter implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the address form, any other value for the password form.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Function0 callback;
    /**
     * Holds the second string: the password in branch 0 and the new password otherwise.
     */
    public final /* synthetic */ MutableState passwordState$delegate;
    /**
     * Holds the first string: the address in branch 0 and the current password otherwise.
     */
    public final /* synthetic */ MutableState usernameState$delegate;
    public final /* synthetic */ SettingsViewModel viewModel;

    public /* synthetic */ CredentialSubmitter(SettingsViewModel settingsViewModel, MutableState mutableState, MutableState mutableState2, Function0 function0, int i) {
        this.index = i;
        this.viewModel = settingsViewModel;
        this.usernameState$delegate = mutableState;
        this.passwordState$delegate = mutableState2;
        this.callback = function0;
    }

    @Override // qh.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                String str = (String) this.usernameState$delegate.getValue();
                String str2 = (String) this.passwordState$delegate.getValue();
                // The action wraps the callback and both states with tag 3 and goes to the
                // launched task. It is built before validation, so it exists even when nothing is
                // launched.
                PlaybackToggleAction playbackToggleAction = new PlaybackToggleAction(this.callback, this.usernameState$delegate, this.passwordState$delegate, 3);
                // A null in either state throws here, before the view model is touched.
                Intrinsics.checkNotNullParameter(str, "address");
                Intrinsics.checkNotNullParameter(str2, "password");
                SettingsViewModel settingsViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                SettingsUi settingsState = (SettingsUi) mutableStateFlow.getValue();
                // Example: address "a@b" with password "x" passes while the flag is false. "ab"
                // fails for lacking '@', and an empty password fails even with a valid address.
                if (!settingsState.mailBusy && StringsKt.contains(str, '@', false) && str2.length() != 0) {
                    MutableStateFlow mutableStateFlow2 = settingsViewModel.state;
                    // Retries until compareAndSet succeeds, so a concurrent change to the state
                    // between the read and the write is not lost. Each attempt copies the latest
                    // value with one flag set to true.
                    while (true) {
                        Object value = mutableStateFlow2.getValue();
                        if (mutableStateFlow2.compareAndSet(value, SettingsUi.copy$default((SettingsUi) value, null, false, null, true, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194279))) {
                            break;
                        }
                    }
                    // The task receives the view model, both strings and the wrapping action, and
                    // its tag of 29 selects its work.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(settingsViewModel, str, str2, playbackToggleAction, null, 29));
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) this.usernameState$delegate.getValue();
                String str4 = (String) this.passwordState$delegate.getValue();
                PlaybackToggleAction playbackToggleAction2 = new PlaybackToggleAction(this.callback, this.usernameState$delegate, this.passwordState$delegate, 2);
                Intrinsics.checkNotNullParameter(str3, "current");
                Intrinsics.checkNotNullParameter(str4, "next");
                SettingsViewModel settingsViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow3 = settingsViewModel2.state;
                SettingsUi settingsState2 = (SettingsUi) mutableStateFlow3.getValue();
                // Example: current "old" with next "abcd1234" (8 chars) passes. Next "abcd123" (7
                // chars) or an empty current is rejected with no state change.
                if (!settingsState2.passwordBusy && str3.length() != 0 && str4.length() >= 8) {
                    MutableStateFlow mutableStateFlow4 = settingsViewModel2.state;
                    while (true) {
                        Object value2 = mutableStateFlow4.getValue();
                        if (mutableStateFlow4.compareAndSet(value2, SettingsUi.copy$default((SettingsUi) value2, null, false, null, false, null, true, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194207))) {
                            break;
                        }
                    }
                    // Same pattern as the address branch, but the action carries tag 2 and the
                    // task carries tag 26.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(settingsViewModel2, str3, str4, playbackToggleAction2, null, 26));
                }
                return Unit.INSTANCE;
        }
    }
}
