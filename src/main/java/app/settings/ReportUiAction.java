package app.settings;



import java.util.Collection;
import java.util.concurrent.ExecutorService;

import app.dispatch.ActionRunnable;
import app.media3.ExecutorTarget;
import app.media3.ChimeRenderer;
import app.chat.prefs.ThemePreferences;
import app.profile.ProfileViewModel;
import app.privacy.PickerState;
import app.privacy.RetryCoroutine;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.register.TaskContinuation;
import app.status.AppStatusRepository;
import app.status.MaintenanceBanner;
import app.whisper2.MediaPickerViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance runs one UI action chosen by kind. The receiver passed to the constructor is cast
 * to the view model type that kind expects. Kind 0 (a link's progress cleared) and kinds 18 to 29
 * and the default (the whisper screen's own actions, with the constructor that named them after
 * MediaPickerViewModel's methods) are not kept: nothing in the program builds them, and they named
 * classes and members that exist nowhere (LinkViewModel, LinkProgress.status, FeedState.filter,
 * WhisperText.cleanText...).
 */
public final class ReportUiAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ReportUiAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // The last argument of each copy(...) call is a bit mask of the fields taken over from the current state.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                ThemePreferences preferences = ((SettingsViewModel) this.receiver).look;
                boolean enabled = (Boolean) preferences.sound.getValue();
                // The new value is the inverse of what the sound flow holds right now. It goes to
                // the state first and is then written to the preferences.
                boolean z = !enabled;
                MutableStateFlow soundState = preferences.soundState;
                Boolean newValue = z;
                soundState.setValue(newValue);
                preferences.preferences.edit().putBoolean("sound", z).apply();
                // The chime plays only when sound is switched on, never when it is switched off.
                if (!enabled) {
                    ExecutorService executor = ChimeRenderer.chimeExecutor;
                    ExecutorTarget chime = ExecutorTarget.IN;
                    ChimeRenderer.chimeExecutor.execute(new ActionRunnable(25, chime));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PrivacyViewModel vm = (PrivacyViewModel) this.receiver;
                MutableStateFlow sf = vm.state;
                Boolean visible = ((PrivacyUiState) sf.getValue()).preview;
                // A null visible flag means the state has nothing to toggle yet, so the tap is
                // ignored.
                if (visible != null) {
                    boolean current = visible;
                    Object value;
                    // The loop reads again and retries until k accepts a value built from the same
                    // read. Mask 31 takes over the first five fields and sets the sixth to
                    // !current.
                    while (!sf.compareAndSet(value = sf.getValue(),
                            PrivacyUiState.copy$default((PrivacyUiState) value, null, null, null, null, false, !current, 31))) {}
                    // The coroutine gets the previous value, current, not the flipped one.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryCoroutine(0, vm, current));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(), PrivacyUiState.copy((PrivacyUiState) value, null, null, null, null, false, null, 59))) {}
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(), PrivacyUiState.copy((PrivacyUiState) value, null, null, null, null, false, null, 59))) {}
                return Unit.INSTANCE;
            }
            case 5: {
                PrivacyViewModel vm = (PrivacyViewModel) this.receiver;
                PickerState picker = ((PrivacyUiState) vm.uiState.getValue()).picker;
                if (picker != null) {
                    Integer targetId = picker.next;
                    // Loading needs both a picker and a target id. Either one being null makes
                    // this a no-op.
                    if (targetId != null) {
                        vm.fetchPeople(targetId, picker.query);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PrivacyViewModel vm = (PrivacyViewModel) this.receiver;
                MutableStateFlow sf = vm.state;
                PickerState picker = ((PrivacyUiState) sf.getValue()).picker;
                // Saving starts only when there are added or removed entries, and not while a save
                // is running. A second tap during a save does nothing.
                if (picker != null && (!((Collection) picker.added).isEmpty() || !((Collection) picker.removed).isEmpty()) && !picker.saving) {
                    Object value;
                    while (!sf.compareAndSet(value = sf.getValue(),
                            PrivacyUiState.copy((PrivacyUiState) value, null, null, null,
                            PickerState.copy(picker, null, null, null, 0, false, null, null, true, null, 511), false, null, 55))) {}
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(vm, picker, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(), PrivacyUiState.copy((PrivacyUiState) value, null, null, null, null, false, null, 47))) {}
                return Unit.INSTANCE;
            }
            case 8: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(), PrivacyUiState.copy((PrivacyUiState) value, null, null, null, null, false, null, 47))) {}
                return Unit.INSTANCE;
            }
            case 9:
                ((PrivacyViewModel) this.receiver).loadPrivacy();
                return Unit.INSTANCE;
            case 10: {
                SettingsViewModel vm = (SettingsViewModel) this.receiver;
                MutableStateFlow sf = vm.state;
                Boolean enabled = ((SettingsUi) sf.getValue()).requestMode;
                if (enabled != null) {
                    boolean current = enabled;
                    // The state is flipped before the coroutine runs. The coroutine gets both the
                    // new value z and the old value.
                    boolean z = !current;
                    Object value;
                    while (!sf.compareAndSet(value = sf.getValue(),
                            SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null, null, false,
                            null, null, null, z, null, null, false, null, null, false, null, false, 4186111))) {}
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateCoroutine(vm, z, current));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(), PrivacyUiState.copy((PrivacyUiState) value, null, null, null, null, true, null, 47))) {}
                return Unit.INSTANCE;
            }
            case 12: {
                MutableStateFlow sf = ((SessionsViewModel) this.receiver).mutableState;
                Object value;
                // Mask 28 is 4|8|16, so busy, error and sent are kept, while shot and preview
                // become null.
                while (!sf.compareAndSet(value = sf.getValue(), ReportUi.copy((ReportUi) value, null, null, false, null, 28))) {}
                return Unit.INSTANCE;
            }
            case 13: {
                SettingsViewModel vm = (SettingsViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(vm, null, 3));
                return Unit.INSTANCE;
            }
            case 14: {
                SettingsViewModel vm = (SettingsViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(vm, null, 2));
                return Unit.INSTANCE;
            }
            case 15: {
                AppStatusRepository repository = ((ProfileViewModel) this.receiver).app;
                MutableStateFlow banner = repository.bannerState;
                MaintenanceBanner value = (MaintenanceBanner) banner.getValue();
                if (value != null) {
                    // The id is persisted before the banner is cleared, so the same banner stays
                    // dismissed after a restart. A null banner leaves the preferences untouched.
                    repository.prefs.edit().putString("banner_dismissed", value.text).apply();
                    banner.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 16:
                ((MediaPickerViewModel) this.receiver).closeViewers();
                return Unit.INSTANCE;
            case 17:
                ((MediaPickerViewModel) this.receiver).closeViewers();
                return Unit.INSTANCE;
            case 18:
                ((SettingsViewModel) this.receiver).endOtherSessions();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}
