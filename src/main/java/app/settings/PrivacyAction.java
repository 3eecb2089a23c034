/*
 * Adapts two settings actions to a single no-argument function that UI code can call on a click.
 * The constructor used fixes the mode: mode 0 saves a name and handle read from shared Compose
 * state. The other mode reads a password from that state and, when the settings state allows it,
 * sets a flag on the view model's state flow and starts a coroutine on the view model's scope.
 * Both modes hand onDone onward rather than calling it here.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import app.calls.coroutines.CallTaskLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.profile.UserProfile;
import app.ui2.PlayerResetAction;
import kotlinx.coroutines.BuildersKt;

// النمط 0 يحفظ الاسم والمعرّف، وغيره يطلق مهمة بكلمة المرور المُدخلة.
public final class PrivacyAction implements Function0 {
    public final int mode;
    public final SettingsViewModel viewModel;
    public final MutableState state;
    public final Function0 onDone;

    /**
     * Selects mode 1, the password branch; the other constructor differs only in parameter order
     * and selects mode 0.
     */
    public PrivacyAction(SettingsViewModel settingsViewModel, MutableState mutableState, Function0 function0) {
        this.mode = 1;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
        this.onDone = function0;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // In mode 0 the state must hold a Triple of two strings and a profile, or the
                // casts fail; the profile's current name and handle go along as a pair next to the
                // new values.
                Triple triple = (Triple) this.state.getValue();
                String str = (String) triple.getFirst();
                String str2 = (String) triple.getSecond();
                UserProfile userProfile = (UserProfile) triple.getThird();
                Pair pair = new Pair(userProfile.name, userProfile.handle);
                this.viewModel.saveNameAndHandle(str, str2, pair, this.onDone);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.state;
                String str3 = (String) mutableState.getValue();
                // The reset action wraps onDone and the same state, and is built before the guard
                // below, so it exists even when nothing is launched.
                PlayerResetAction resetAction = new PlayerResetAction(this.onDone, mutableState, 4);
                // Throws if the state holds null instead of a password string, before any state is
                // changed.
                Intrinsics.checkNotNullParameter(str3, "password");
                SettingsViewModel settingsViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                // An empty password, or the busy flag already set, means nothing happens and Unit
                // is returned.
                if (!((SettingsUi) mutableStateFlow.getValue()).mailBusy && str3.length() != 0) {
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        SettingsUi settingsState = (SettingsUi) value;
                        // Writes a copy of the current state with one flag set, retrying until
                        // compareAndSet succeeds, so an update made by another writer between the
                        // read and the write is not overwritten.
                        if (mutableStateFlow.compareAndSet(value, SettingsUi.copy$default(settingsState, null, false, null, true, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194279))) {
                            break;
                        }
                    }
                    // The coroutine receives the view model, the password and the reset action.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CallTaskLambda(settingsViewModel, str3, resetAction, null, 10));
                }
                return Unit.INSTANCE;
        }
    }

    public PrivacyAction(SettingsViewModel settingsViewModel, Function0 function0, MutableState mutableState) {
        this.mode = 0;
        this.viewModel = settingsViewModel;
        this.onDone = function0;
        this.state = mutableState;
    }
}
