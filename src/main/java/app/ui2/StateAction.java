/*
 * Implements many UI click handlers as one no-argument callback. Each handler changes Compose
 * state, calls a view model, starts a coroutine in a view model scope, or launches an
 * activity-result request, depending on kind. Each branch reads target, state and extra under its
 * own casts. Several branches clear a MutableState before calling out, so a dialog or selection is
 * dismissed even if the call that follows throws. Two branches update a MutableStateFlow with a
 * compareAndSet retry loop before launching background work. Every throwable from a branch leaves
 * invoke unchanged.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.chat2.ChatUiState;
import app.chat2.GroupInfo;
import app.dialog.GroupUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.auth.ui.AuthScreens;
import app.call2.AudioRoute;
import app.call2.CallManager;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.call3.CallScreenKt;
import app.chat.prefs.CustomImageStore;
import app.chat2.Wallpaper;
import app.home.HomeViewModel;
import app.media3.ViewerItem;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.profile.UserProfile;
import app.register.AddEmailViewModel;
import app.register.CodeEntryViewModel;
import app.register.ResetUiState;
import app.register.ResetViewModel;
import app.register.SetupUiState;
import app.settings.SettingsScreenKt;
import app.account2.LinkedDevice;
import app.settings.RevokeLinkedDeviceJob;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.settings.StateCallback;
import app.sync4.GroupEntity;
import app.sync5.DeviceInfo;
import app.sync5.PrivacyLevel;
import app.sync5.PrivacyState;
import app.theme.HamsPalette;
import app.ui4.ConversationViewModel;
import app.ui4.ConversationViewModel2;
import app.ui4.MediaViewerKt;
import app.ui4.NavIntentHandler;
import app.ui4.PdfViewerUi;

import java.util.Collection;
import java.util.Map;


import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;

/**
 * One callback type shared by many call sites. kind picks the branch in a() and decides how
 * target, state and extra are cast. A kind paired with arguments of the wrong types still
 * constructs, then fails with ClassCastException when a() runs. The kinds that nothing in the
 * program builds, whose names exist nowhere, are gone: 0, 3, 20, the composer's change
 * list application (21, with its constructor), 22, 24, the call log's 27 and 28; a kind with no
 * branch now throws. 29 (the old default) is the group photo in the group info sheet: a group with
 * a photo opens its options, one without goes straight to the image picker.
 */
public final class StateAction implements Function0 {
    /**
     * Picks the branch in invoke. Both constructors store it as given, without checking that a
     * branch exists.
     */
    public final int kind;
    /**
     * Usually the receiver of the action, such as a view model, context, launcher or callback.
     */
    public final Object target;
    /**
     * In most branches a Compose state holder that is read or written. Kind 17 reads a String from
     * it instead.
     */
    public final Object state;
    /**
     * The value or second state the branch needs, for example the selected entity, a Context or a
     * launcher.
     */
    public final Object extra;

    /**
     * Stores its Object arguments in field order: target, state, extra. The other constructor
     * takes extra before state.
     */
    public StateAction(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 1:
                    {
                        String str = (String) this.target;
                        MutableState pendingState = (MutableState) this.state;
                        MutableState valueState = (MutableState) this.extra;
                        // Clears the pending value before publishing the chosen string, so both
                        // states change in the same snapshot frame.
                        pendingState.setValue(null);
                        valueState.setValue(str);
                        break;
                    }
                case 2:
                    {
                        Function1 function1 = (Function1) this.target;
                        GroupEntity groupEntity = (GroupEntity) this.extra;
                        ((MutableState) this.state).setValue(null);
                        function1.invoke(groupEntity.id);
                        break;
                    }
                case 4:
                    {
                        Function2 function2 = (Function2) this.target;
                        State firstState = (MutableState) this.state;
                        State secondState = (MutableState) this.extra;
                        Boolean first = (Boolean) firstState.getValue();
                        // The booleanValue calls force unboxing, so a null in either state throws
                        // NullPointerException before function2 is called.
                        first.booleanValue();
                        Boolean second = (Boolean) secondState.getValue();
                        second.booleanValue();
                        function2.invoke(first, second);
                        break;
                    }
                case 5:
                    {
                        ConversationViewModel conversationViewModel = (ConversationViewModel) this.target;
                        ViewerItem viewerItem = (ViewerItem) this.state;
                        Context context = (Context) this.extra;
                        // NavIntentHandler with 0 is passed as the share callback. Whatever the
                        // share produces is handed to that handler with the context.
                        conversationViewModel.imageLoader.share(viewerItem, new NavIntentHandler(context, 0));
                        break;
                    }
                case 6:
                    {
                        ConversationViewModel2 conversationViewModel2 = (ConversationViewModel2) this.target;
                        ViewerItem viewerItem = (ViewerItem) this.extra;
                        // Both kind 6 and kind 7 set this state to false before starting the
                        // action on the view model.
                        PdfViewerUi.updateState((MutableState) this.state, false);
                        conversationViewModel2.mediaPager.saveToDownloads(viewerItem);
                        break;
                    }
                case 7:
                    {
                        ConversationViewModel2 conversationViewModel2 = (ConversationViewModel2) this.target;
                        Context context = (Context) this.extra;
                        PdfViewerUi.updateState((MutableState) this.state, false);
                        PdfViewerUi.openDocumentExternally(conversationViewModel2, context);
                        break;
                    }
                case 8:
                    {
                        Context context = (Context) this.target;
                        Function0 function0 = (Function0) this.extra;
                        MutableState landscapeState = (MutableState) this.state;
                        boolean booleanValue = (Boolean) landscapeState.getValue();
                        // 1 is the platform portrait orientation constant, and 6 is sensor
                        // landscape.
                        int portrait = 1;
                        // The state is flipped before it is reread below. With landscape
                        // previously false, the new value is true and orientation 6 is requested.
                        landscapeState.setValue(!booleanValue);
                        Activity findActivity = MediaViewerKt.findActivity(context);
                        // Without an Activity the toggled state and the final callback still
                        // happen; only the orientation request is skipped.
                        if (findActivity != null) {
                            findActivity.setRequestedOrientation(
                                    ((Boolean) landscapeState.getValue()).booleanValue() ? 6 : portrait);
                        }
                        function0.invoke();
                        break;
                    }
                case 9:
                    {
                        Function0 function0 = (Function0) this.target;
                        MutableIntState stepState = (MutableIntState) this.extra;
                        MutableState mutableState = (MutableState) this.state;
                        // Moves back one step. From step 3 it calls advanceStep with 2. At step 1,
                        // or any lower value, it calls function0 instead.
                        if (stepState.getIntValue() > 1) {
                            AuthScreens.advanceStep(stepState, mutableState, stepState.getIntValue() - 1);
                        } else {
                            function0.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        String str = (String) this.target;
                        CodeEntryViewModel codeEntryViewModel = (CodeEntryViewModel) this.extra;
                        ((MutableState) this.state).setValue(str);
                        codeEntryViewModel.onCodeChanged(str);
                        break;
                    }
                case 11:
                    {
                        ResetViewModel resetViewModel = (ResetViewModel) this.target;
                        Function1 function1 = (Function1) this.extra;
                        State uiState = (MutableState) this.state;
                        // Starts the reset job in the view model scope, then passes the handle
                        // currently held in uiState to function1 without waiting for the job.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(resetViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitResetCodeJob(resetViewModel, null, 8));
                        function1.invoke(((ResetUiState) uiState.getValue()).handle);
                        break;
                    }
                case 12:
                    {
                        AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.target;
                        State setupState = (State) this.extra;
                        State emailState = (MutableState) this.state;
                        // Submits the email with a null password only when the setup state says no
                        // password is needed. Otherwise nothing happens and kind 13 handles the
                        // submit.
                        if (!((SetupUiState) setupState.getValue()).needsPassword) {
                            addEmailViewModel.submitEmail((String) emailState.getValue(), null);
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.target;
                        State emailState = (MutableState) this.state;
                        State passwordState = (MutableState) this.extra;
                        addEmailViewModel.submitEmail((String) emailState.getValue(),
                                (String) passwordState.getValue());
                        break;
                    }
                case 14:
                    {
                        String str = (String) this.target;
                        UserProfile userProfile = (UserProfile) this.extra;
                        MutableState mutableState = (MutableState) this.state;
                        // Writes the new string only when it differs from the profile's handle.
                        // Typing back the saved handle leaves the state as it was.
                        if (!Intrinsics.areEqual(str, userProfile.handle)) {
                            mutableState.setValue(str);
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        CustomImageStore customImageStore = (CustomImageStore) this.target;
                        String str = (String) this.extra;
                        ((MutableState) this.state).setValue(null);
                        customImageStore.setGlobalImage(str);
                        break;
                    }
                case 16:
                    {
                        CustomImageStore customImageStore = (CustomImageStore) this.target;
                        Wallpaper wallpaper = (Wallpaper) this.extra;
                        ((MutableState) this.state).setValue(null);
                        customImageStore.setGlobalImage(wallpaper.wallpaperId);
                        break;
                    }
                case 17:
                    // No state is kept. All three fields are forwarded as they are, with state
                    // holding the String.
                    SettingsScreenKt.openWebPage((Context) this.target, (String) this.state, (HamsPalette) this.extra);
                    break;
                case 18:
                    {
                        PrivacyViewModel privacyViewModel = (PrivacyViewModel) this.target;
                        DeviceInfo deviceInfo = (DeviceInfo) this.state;
                        PrivacyLevel privacyLevel = (PrivacyLevel) this.extra;
                        MutableStateFlow privacyStateFlow = privacyViewModel.state;
                        PrivacyState privacyState = ((PrivacyUiState) privacyStateFlow.getValue()).state;
                        // While the privacy state has not loaded, the tap does nothing.
                        if (privacyState != null) {
                            // Picking the level already set changes nothing, except that SELECTED
                            // with a count of 0 opens the picker again.
                            if (privacyState.getLevel(deviceInfo) == privacyLevel) {
                                if (privacyLevel == PrivacyLevel.SELECTED && privacyState.getCount(deviceInfo) == 0) {
                                    privacyViewModel.openPicker(deviceInfo);
                                }
                            } else {
                                Object expected;
                                PrivacyUiState current;
                                Map settings;
                                Map counts;
                                do {
                                    Object value;
                                    expected = value = privacyStateFlow.getValue();
                                    current = (PrivacyUiState) value;
                                    settings = MapsKt.plus(privacyState.settings, new Pair(deviceInfo, privacyLevel));
                                    counts = privacyState.counts;
                                } while (!privacyStateFlow.compareAndSet(expected, PrivacyUiState.copy$default(current,
                                        new PrivacyState(settings, counts), null, null, null, false, null, 62)));
                                if (privacyLevel == PrivacyLevel.SELECTED && privacyState.getCount(deviceInfo) == 0) {
                                    privacyViewModel.openPicker(deviceInfo);
                                }
                                // The job also receives privacyState as it was before this change.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(privacyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateDevicePrivacyJob(privacyViewModel, deviceInfo, privacyLevel,
                                                privacyState, null, 4));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                        LinkedDevice linkedDevice = (LinkedDevice) this.extra;
                        MutableState mutableState = (MutableState) this.state;
                        // The StateCallback wraps this dialog's state and is handed to the revoke
                        // job.
                        StateCallback revoked = new StateCallback(mutableState, 2);
                        MutableStateFlow stateFlow = settingsViewModel.state;
                        // While linkedBusy is true a second tap does nothing, so only one revoke
                        // starts at a time.
                        if (!((SettingsUi) stateFlow.getValue()).linkedBusy) {
                            Object value;
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null,
                                    null, true, null, null, null, null, null, null, false, null, null, false, null, false,
                                    4193791))) {}
                            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RevokeLinkedDeviceJob(settingsViewModel, linkedDevice, revoked, null, 11));
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        HomeViewModel homeViewModel = (HomeViewModel) this.target;
                        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.extra;
                        ((MutableState) this.state).setValue(Boolean.FALSE);
                        homeViewModel.refresh();
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                        break;
                    }
                case 25:
                    {
                        CallSession callSession = (CallSession) this.target;
                        // The fixed action name accept is passed with the session's id and kind,
                        // and the helper updates the given state.
                        CallScreenKt.requestCallPermissions((ManagedActivityResultLauncher) this.extra, (MutableState) this.state, "accept", callSession.id,
                                callSession.kind);
                        break;
                    }
                case 26:
                    {
                        CallManager callManager = (CallManager) this.target;
                        State uiState = (MutableState) this.state;
                        MutableState externalRouteState = (MutableState) this.extra;
                        Iterable routes = (Iterable) ((CallUiState) uiState.getValue()).routes;
                        // An empty collection skips the scan. Other Iterables are always scanned.
                        if (!(routes instanceof Collection) || !((Collection) routes).isEmpty()) {
                            for (AudioRoute audioRoute : (Iterable<AudioRoute>) routes) {
                                // Only a bluetooth or wired route makes this tap open the route
                                // choice instead of switching.
                                if (audioRoute != AudioRoute.BLUETOOTH && audioRoute != AudioRoute.WIRED) {
                                    continue;
                                }
                                externalRouteState.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            }
                        }
                        AudioRoute current = ((CallUiState) uiState.getValue()).audioRoute;
                        AudioRoute speaker = AudioRoute.SPEAKER;
                        // Speaker switches to earpiece, and any other current route switches to
                        // speaker.
                        callManager.selectAudioRoute(current == speaker ? AudioRoute.EARPIECE : speaker);
                        return Unit.INSTANCE;
                    }
                case 29:
                    {
                        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.target;
                        State chatState = (MutableState) this.state;
                        MutableState avatarDialogState = (MutableState) this.extra;
                        GroupInfo groupInfo = ((ChatUiState) chatState.getValue()).group;
                        // A missing group is treated like a group without a photo, so the picker
                        // opens.
                        if ((groupInfo != null ? groupInfo.avatar : null) != null) {
                            avatarDialogState.setValue(Boolean.TRUE);
                        } else {
                            launcher.launch(GroupUtils.buildPickImagesRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    // Reached for every kind not listed above, including the values the class
                    // comment names.
                    throw new IllegalStateException("StateAction has no kind " + kind);
            }
            // Shared return for the branches that end with break. Those that return early give the
            // same Unit.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The caught throwable is thrown again as the same object, so ClassCastException,
            // IllegalStateException and checked exceptions all reach the caller as is.
            throw rethrow$(throwable);
        }
    }

    /**
     * Unlike the other constructor, the second Object goes into extra and the MutableState into
     * state. Call sites pass arguments in this order.
     */
    public StateAction(int i, Object obj, Object obj2, MutableState mutableState) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.state = mutableState;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // unchecked cast is erased and throws the original object.
        throw (T) thrown;
    }
}
