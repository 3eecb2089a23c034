/*
 * Packs one UI action into a parameterless callback: kind picks the action, and invoke casts four
 * stored objects to what that action needs. The constructors differ only in which argument lands
 * in which slot, so the code that builds a task and the matching case in invoke must agree on slot
 * order. Actions hide or show the keyboard, move focus, update Compose state holders, and call
 * into view models for password reset, adding an email, the profile name, push settings, chat
 * replies, copying messages and deleting group messages. Every call returns Unit, including calls
 * with a kind that has no case.
 */
package app.ui2;

import app.profile.UserProfile;
import editor.DefaultValueFactory;
import kotlin.Pair;
import android.content.Context;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import app.chat2.ChatComponents;
import app.layout.Layouts;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ConfirmState;
import app.chat2.ProfileActionRunner;
import app.dispatch.Bits;
import app.story.Message;
import app.util4.AppUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.media3.ViewerItem;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.navigation.AccountActions;
import app.register.AddEmailViewModel;
import app.register.ResetUiState;
import app.register.ResetViewModel;
import app.register.SetupUiState;
import app.settings.SessionAction;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.SuspendTask;
import app.ui4.ConversationViewModel2;
import app.ui4.NavIntentHandler;
import app.ui4.PdfViewerUi;

import androidx.lifecycle.ViewModelKt;
import android.os.Build;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.chat.prefs.ThemePreferences;
import app.settings.CacheActionCoroutine;
import app.settings.PushUi;
import app.settings.SettingsScreenKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;

// Captured UI action; kind selects the action and how the four captured values are read. The kinds
// that nothing in the program builds, whose names exist nowhere, are gone: 0, 4, 5, 7 and 11 to
// 20 (the old default), with the view-model constructor that only they used.
public final class UiTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The parameter order matches the fields except that fourth must be a MutableState.
     */
    public UiTask(int kind, Object first, Object second, Object third, MutableState fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Here the parameter named fourth comes before third, so callers pass the two state holders in
     * that order.
     */
    public UiTask(Object first, Object second, MutableState fourth, MutableState third, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public UiTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The view model goes to first and the remaining states to fourth, second and third. This is
     * the layout case 3 reads.
     */
    public UiTask(AddEmailViewModel viewModel, MutableState fourth, MutableState second, State third, int kind) {
        this.kind = kind;
        this.first = viewModel;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Closes the viewer through its MutableState before sharing. The share then goes to
            // the media pager with a NavIntentHandler built on the captured Context.
            case 1:
                ConversationViewModel2 conversationViewModel2 = (ConversationViewModel2) this.first;
                ViewerItem viewerItem = (ViewerItem) this.second;
                MutableState mutableState2 = (MutableState) this.fourth;
                Context context = (Context) this.third;
                PdfViewerUi.updateState(mutableState2, false);
                conversationViewModel2.mediaPager.share(viewerItem, new NavIntentHandler(context, 1));
                break;
            case 2:
                SoftwareKeyboardController job = (SoftwareKeyboardController) this.first;
                ResetViewModel resetViewModel = (ResetViewModel) this.second;
                String email = (String) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                // The keyboard controller is nullable and is only hidden when one was captured.
                if (job != null) {
                    job.hide();
                }
                String password = (String) mutableState3.getValue();
                Intrinsics.checkNotNullParameter(password, "password");
                MutableStateFlow mutableStateFlow = resetViewModel.mutableState;
                // Sets busy before launching the reset, so a second tap while a reset is running
                // finds busy and launches nothing. The compareAndSet loop retries until it writes
                // over the exact value it read, so a concurrent update to the state is not lost.
                if (!((ResetUiState) mutableStateFlow.getValue()).busy) {
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, ResetUiState.copy$default((ResetUiState) value, true, null, false, 22))) {
                            break;
                        }
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(resetViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(resetViewModel, email, password, null, 22));
                }
                // The password field is cleared on every tap, even when a reset was already
                // running and nothing was launched.
                mutableState3.setValue("");
                break;
            case 3:
                AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.first;
                State emailState = (MutableState) this.fourth;
                State passwordState = (MutableState) this.second;
                State setupState = (State) this.third;
                String newEmail = (String) emailState.getValue();
                String newPassword = (String) passwordState.getValue();
                // The typed password is sent only when the setup state says one is needed;
                // otherwise null is passed.
                addEmailViewModel.submitEmail(newEmail, ((SetupUiState) setupState.getValue()).needsPassword ? newPassword : null);
                break;
            case 6:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                String input = (String) this.second;
                UserProfile userProfile = (UserProfile) this.third;
                ((MutableState) this.fourth).setValue(null);
                settingsViewModel.saveNameAndHandle(null, input, new Pair(userProfile.name, userProfile.handle), new DefaultValueFactory(2));
                break;
            case 8:
                Function0 function0 = (Function0) this.first;
                SessionAction sessionAction = (SessionAction) this.second;
                AccountActions accountActions = (AccountActions) this.third;
                Function0 function02 = (Function0) this.fourth;
                // The first callback runs before any account action. The action is chosen by
                // SessionAction ordinal, so reordering that enum's constants changes which action
                // each one triggers. Ordinal 3 runs the fourth callback, and any ordinal above 3
                // throws NoWhenBranchMatchedException.
                function0.invoke();
                int ordinal = sessionAction.ordinal();
                if (ordinal == 0) {
                    accountActions.onLogout.invoke();
                } else if (ordinal == 1) {
                    accountActions.onClearHistory.invoke();
                } else if (ordinal == 2) {
                    accountActions.onLogoutAndWipe.invoke();
                } else if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    function02.invoke();
                }
                break;
            case 12:
                SoftwareKeyboardController job2 = (SoftwareKeyboardController) this.first;
                FocusManager recorder = (FocusManager) this.second;
                MutableState mutableState5 = (MutableState) this.fourth;
                FocusRequester recorderSession = (FocusRequester) this.third;
                // The flag toggles the emoji panel: an open panel closes and the text field takes
                // the focus and the keyboard back; a closed one opens with the keyboard hidden.
                if (((Boolean) mutableState5.getValue()).booleanValue()) {
                    // The flag is cleared before the focus request, so a throwing request still
                    // leaves it false. The failure is turned into a result and dropped, and the
                    // keyboard is still shown.
                    mutableState5.setValue(Boolean.FALSE);
                    try {
                        Layouts.requestFocus(recorderSession);
                    } catch (Throwable th) {
                        AppUtilsKt.toFailure(th);
                    }
                    if (job2 != null) {
                        job2.show();
                    }
                } else {
                    // clearFocus(false) does not force the change, so a focused element may keep
                    // its focus. The flag is set to TRUE only after the keyboard is hidden.
                    recorder.clearFocus(false);
                    if (job2 != null) {
                        job2.hide();
                    }
                    mutableState5.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 13:
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                Message message2 = (Message) this.second;
                MutableState mutableState6 = (MutableState) this.fourth;
                FocusRequester recorderSession2 = (FocusRequester) this.third;
                // Clears the fourth slot's state, sets the reply target and then focuses the text
                // field. A failure from the focus request is caught and dropped, as in the emoji
                // case.
                mutableState6.setValue(null);
                chatViewModel.setReplyTarget(message2);
                try {
                    Layouts.requestFocus(recorderSession2);
                } catch (Throwable th2) {
                    AppUtilsKt.toFailure(th2);
                }
                break;
            case 14:
                ClipboardManager receiverRef2 = (ClipboardManager) this.first;
                Message message22 = (Message) this.second;
                ChatViewModel chatViewModel2 = (ChatViewModel) this.third;
                MutableState mutableState7 = (MutableState) this.fourth;
                mutableState7.setValue(null);
                // The message body goes to the clipboard as an AnnotatedString with no styled
                // spans. The notice is then shown through setErrorMessage.
                receiverRef2.setText(new AnnotatedString(message22.body, CollectionsKt.emptyList()));
                chatViewModel2.getClass();
                chatViewModel2.setErrorMessage("نُسخت الرسالة");
                break;
            case 15:
                MutableState mutableState8 = (MutableState) this.fourth;
                Function2 function2 = (Function2) this.first;
                MutableState mutableState9 = (MutableState) this.second;
                MutableState mutableState10 = (MutableState) this.third;
                // Without a conversation id the tap does nothing. isGroup is read again from the
                // same state when the callback is invoked.
                String conversationId = ((ChatUiState) mutableState8.getValue()).conversationId;
                if (conversationId != null) {
                    mutableState9.setValue(Boolean.FALSE);
                    // The flag is cleared and selection mode turned off before the callback runs,
                    // so the screen leaves those modes first.
                    ChatComponents.setSelectionEnabled(mutableState10, false);
                    function2.invoke(conversationId, Boolean.valueOf(((ChatUiState) mutableState8.getValue()).isGroup));
                    break;
                }
                break;
            case 16:
                MutableState mutableState11 = (MutableState) this.fourth;
                MutableState mutableState12 = (MutableState) this.first;
                GroupViewModel groupViewModel = (GroupViewModel) this.second;
                MutableState mutableState13 = (MutableState) this.third;
                mutableState11.setValue(Boolean.FALSE);
                // Does not delete anything by itself. It hides the menu and publishes a
                // ConfirmState whose text includes the chat title, and whose action is a
                // ProfileActionRunner over the group view model that runs only if the user
                // confirms.
                mutableState13.setValue(new ConfirmState(Bits.concat("حذف رسائل «", ((ChatUiState) mutableState12.getValue()).title, "» من عندك؟ ستختفي الرسائل الحالية من عندك فقط، ويبقى بقيّة الأعضاء يرونها."), "حذف الرسائل", new ProfileActionRunner(groupViewModel, 3), 8));
                break;
            case 9:
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.first;
                ThemePreferences look = settingsViewModel3.look;
                ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.second;
                Context context4 = (Context) this.third;
                PushUi pushUi = ((SettingsUi) ((MutableState) this.fourth).getValue()).push;
                // A null push state makes the tap do nothing. Otherwise the branches are tried in
                // order: opt out when enabled, request the permission, open the channel settings
                // when blocked, or else opt back in.
                if (pushUi != null) {
                    if (pushUi.enabled) {
                        MutableStateFlow mutableStateFlow2 = look.pushOptOutState;
                        Boolean bool = Boolean.TRUE;
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(bool);
                        // commit writes the opt-out flag synchronously before the permissions are
                        // refreshed and the background task is launched.
                        look.preferences.edit().putBoolean("push_opted_out", true).commit();
                        settingsViewModel3.refreshPermissions();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheActionCoroutine(settingsViewModel3, null, 4));
                    } else if (pushUi.needsPermission && Build.VERSION.SDK_INT >= 33) {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    } else if (pushUi.blocked) {
                        SettingsScreenKt.openChannelSettings(context4, null);
                    } else {
                        // Mirrors the opt-out branch with false, and passes a different selector
                        // to CacheActionCoroutine.
                        MutableStateFlow mutableStateFlow3 = look.pushOptOutState;
                        Boolean bool2 = Boolean.FALSE;
                        mutableStateFlow3.getClass();
                        mutableStateFlow3.setValue(bool2);
                        look.preferences.edit().putBoolean("push_opted_out", false).commit();
                        settingsViewModel3.refreshPermissions();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheActionCoroutine(settingsViewModel3, null, 5));
                    }
                }
                break;
            case 10:
                Function3 function3 = (Function3) this.first;
                Triple triple2 = (Triple) this.second;
                ((MutableState) this.fourth).setValue(Boolean.TRUE);
                MutableState mutableState4 = (MutableState) this.third;
                mutableState4.setValue(null);
                function3.invoke(triple2.getFirst(), triple2.getSecond(), triple2.getThird());
                break;
        }
        // A kind with no case reaches this return without doing anything.
        return Unit.INSTANCE;
    }
}
