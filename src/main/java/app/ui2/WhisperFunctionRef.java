/*
 * Lets one Function1 object stand for many single-argument operations on view models and stores,
 * dispatching on the kind fixed at construction. The held receiver is cast to the type the branch
 * expects, and the argument is cast and, in most branches, null-checked. The branch then either
 * forwards to a method or updates a MutableStateFlow inline. Inline updates use a read, copy,
 * compareAndSet loop, and longer work is launched as a coroutine in the receiver's scope after the
 * state change. name and signature only supply the reflection metadata passed to the superclass.
 */
package app.ui2;

import app.account.AccountStore;
import app.call2.AccountSession;
import app.call2.CallManager;
import app.chat.prefs.AppTheme;
import app.chat.prefs.ThemePreferences;
import app.network.UserDto;
import app.register.TaskContinuation;
import app.search.SearchTab;
import app.search.SearchViewModel;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.sync.SyncCoordinator;
import app.ui4.ChatQuery;
import app.util4.AppUtilsKt;
import app.whisper.MediaType;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.PrivacyState;
import app.whisper2.PublishCompose;
import app.whisper2.WhispersUi;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlinx.coroutines.BuildersKt;
import app.ui.SuspendBlock;
import androidx.lifecycle.ViewModelKt;

/**
 * Each instance routes invoke to one handler chosen by kind. The caller must pass a receiver V of
 * the type that branch casts to, and an argument of the type that branch expects, or the cast
 * fails. The kinds that nothing in the program builds, whose names exist nowhere, are gone: 3 to
 * 9, 12, 13, 17, 19, 22 and 24 to 26.
 */
public final class WhisperFunctionRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed per instance; invoke sends any kind not listed in its switch to the default branch,
     * which treats the argument as an index into the publish items.
     */
    public final int kind;

    /**
     * Passes the metadata straight to the superclass; extraFlags is accepted but not stored.
     */
    public WhisperFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Short form with arity 1 whose owner is always MediaPickerViewModel, with name and signature
     * looked up from n.
     */
    public WhisperFunctionRef(int n, Object instance) {
        super(1, instance, MediaPickerViewModel.class, name(n), signature(n), 0);
        this.kind = n;
    }

    /**
     * Only 22, 23 and 29 have names of their own; every other value, including kinds whose
     * receivers are other types, reports setAudienceFor.
     */
    private static String name(int i) {
        switch (i) {
            default:
                return "setAudienceFor";
            case 22:
                return "privacyPage";
            case 23:
                return "privacyQuery";
            case 29:
                return "selectPublish";
        }
    }

    /**
     * Uses the same three values as name, with the same fallback, so the name and the descriptor
     * handed to the superclass always describe the same method.
     */
    private static String signature(int i) {
        switch (i) {
            default:
                return "setAudienceFor(Lcom/example/app/data/whispers/WhisperRules$Audience;)V";
            case 22:
                return "privacyPage(Lcom/example/app/data/whispers/WhisperRules$PrivacyList;)V";
            case 23:
                return "privacyQuery(Ljava/lang/String;)V";
            case 29:
                return "selectPublish(I)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String query = (String) obj;
                    // checkNotNullParameter throws on a null argument before the view model is
                    // reached; the other branches use the same guard.
                    Intrinsics.checkNotNullParameter(query, "p0");
                    ((GroupsViewModel) this.receiver).onJoinQueryChanged(query);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String inviteCode = (String) obj;
                    Intrinsics.checkNotNullParameter(inviteCode, "p0");
                    GroupsViewModel groupsViewModel = (GroupsViewModel) this.receiver;
                    // getClass() here only throws NullPointerException if the receiver is null,
                    // before any state is read.
                    groupsViewModel.getClass();
                    MutableStateFlow groupsState = groupsViewModel.state;
                    // While a join is in progress the call is ignored, so a repeat made during
                    // joining launches no second join.
                    if (!((GroupsUiState) groupsState.getValue()).joining) {
                        Object value;
                        // Recomputes the copy from the latest value and retries until
                        // compareAndSet succeeds, so a change made by another writer between read
                        // and write is not overwritten.
                        while (!groupsState.compareAndSet(value = groupsState.getValue(),
                                GroupsUiState.copy$default((GroupsUiState) value, null, null, null, null, false, null, true,
                                null, null, null, false, false, 4031))) {}
                        // The join work starts only after the new state is published, and runs in
                        // the view model scope with the invite code.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(groupsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(groupsViewModel, inviteCode, null, 10));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String key = (String) obj;
                    AccountStore store = (AccountStore) this.receiver;
                    // Holding the store's lock keeps the check of activeQueue and its replacement
                    // together, so two callers cannot interleave between them.
                    synchronized (store) {
                        // A null key invalidates the base queue under that queue's own lock and
                        // drops the active session.
                        if (key == null) {
                            AccountSession base = store.queue;
                            synchronized (base) {
                                base.invalidate();
                            }
                            store.activeQueue = null;
                        } else {
                            AccountSession active = store.activeQueue;
                            // A session is opened only when the key differs from the active
                            // session's primary value: calling twice with "a" opens one session,
                            // and "b" then replaces it. With no active session, any non-null key
                            // opens one.
                            if (!Intrinsics.areEqual(active != null ? (String) active.primary : null, key)) {
                                store.activeQueue = store.queue.openSession(key);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String reason = (String) obj;
                    Intrinsics.checkNotNullParameter(reason, "p0");
                    ((SyncCoordinator) this.receiver).requestSync(reason);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String message = (String) obj;
                    Intrinsics.checkNotNullParameter(message, "p0");
                    CallManager callManager = (CallManager) this.receiver;
                    callManager.getClass();
                    Object parsed;
                    // Any parse failure is caught and wrapped as a Result failure, which the next
                    // step turns into null, so malformed text is dropped instead of thrown.
                    try {
                        JsonElement element = Json.Default.parseToJsonElement(message);
                        // Valid JSON that is not an object, such as an array or a number, is also
                        // treated as no command.
                        if (element instanceof JsonObject) {
                            parsed = (JsonObject) element;
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    JsonObject command = (JsonObject) (parsed instanceof Failure ? null : parsed);
                    // Only objects whose type field is "call" start work; every other message is
                    // ignored.
                    if (command != null && AppUtilsKt.jsonString(command, "type").equals("call")) {
                        BuildersKt.launch(callManager.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(callManager, command, null, 14));
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "p0");
                    SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                    searchViewModel.getClass();
                    MutableStateFlow queryState = searchViewModel.queryState;
                    // Caps the query at 512 characters, e.g. a 600-character paste keeps its first
                    // 512; shorter input is stored unchanged.
                    String truncated = StringsKt.take(query, 512);
                    queryState.getClass();
                    queryState.setValue(truncated);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SearchTab scope = (SearchTab) obj;
                    Intrinsics.checkNotNullParameter(scope, "p0");
                    ((SearchViewModel) this.receiver).onTab(scope);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    SearchTab scope = (SearchTab) obj;
                    Intrinsics.checkNotNullParameter(scope, "p0");
                    ((SearchViewModel) this.receiver).onTab(scope);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    UserDto user = (UserDto) obj;
                    Intrinsics.checkNotNullParameter(user, "p0");
                    SearchViewModel searchViewModel2 = (SearchViewModel) this.receiver;
                    searchViewModel2.getClass();
                    // Changes no state here; it only launches a coroutine in the view model scope
                    // carrying the chosen user.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(searchViewModel2, user, null, 18));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    SearchTab scope = (SearchTab) obj;
                    Intrinsics.checkNotNullParameter(scope, "p0");
                    ((SearchViewModel) this.receiver).onTab(scope);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    AppTheme choice = (AppTheme) obj;
                    Intrinsics.checkNotNullParameter(choice, "p0");
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                    settingsViewModel.getClass();
                    ThemePreferences look = settingsViewModel.look;
                    look.getClass();
                    MutableStateFlow themeState = look.themeState;
                    themeState.getClass();
                    themeState.setValue(choice);
                    // The flow is updated first so collectors see the new theme at once, then
                    // choice.value is saved under the key "theme" with apply, which does not wait
                    // for the write.
                    look.preferences.edit().putString("theme", choice.value).apply();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    String code = (String) obj;
                    Intrinsics.checkNotNullParameter(code, "p0");
                    SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                    settingsViewModel2.getClass();
                    MutableStateFlow settingsState = settingsViewModel2.state;
                    // Nothing happens for an empty code or while killBusy is set; otherwise the
                    // state is updated by the retry loop and the request is launched with the
                    // code.
                    if (!((SettingsUi) settingsState.getValue()).killBusy && code.length() != 0) {
                        Object value;
                        while (!settingsState.compareAndSet(value = settingsState.getValue(),
                                SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null,
                                null, false, null, null, null, null, null, null, true, null, null, false, null, false,
                                3997695))) {}
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(settingsViewModel2, code, null, 26));
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    MediaType audience = (MediaType) obj;
                    Intrinsics.checkNotNullParameter(audience, "p0");
                    MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) this.receiver;
                    mediaPickerViewModel.getClass();
                    MutableStateFlow uiState = mediaPickerViewModel.uiState;
                    Object current;
                    WhispersUi whispersUi;
                    do {
                        current = uiState.getValue();
                        whispersUi = (WhispersUi) current;
                        Pair audienceFor = whispersUi.audienceFor;
                        // With no audienceFor pair, the loop writes back the same object and the
                        // state stays as it was. Otherwise the pair keeps its first element and
                        // takes the new audience as its second, e.g. (item, old) becomes (item,
                        // audience).
                        if (audienceFor != null) {
                            Object first = audienceFor.getFirst();
                            whispersUi = WhispersUi.copy$default(whispersUi, null, null, 0L, null, null, null, false, null,
                                    null, null, null, new Pair(first, audience), null, null, null, null, false, null, null,
                                    null, 1046527);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "p0");
                    MediaPickerViewModel mediaPickerViewModel2 = (MediaPickerViewModel) this.receiver;
                    mediaPickerViewModel2.getClass();
                    MutableStateFlow uiState = mediaPickerViewModel2.uiState;
                    Object current;
                    WhispersUi whispersUi3;
                    do {
                        current = uiState.getValue();
                        whispersUi3 = (WhispersUi) current;
                        PrivacyState privacyState2 = whispersUi3.privacy;
                        // Edits only an existing privacy state, replacing its query with the
                        // argument; without one, the value is written back unchanged.
                        if (privacyState2 != null) {
                            whispersUi3 = WhispersUi.copy$default(whispersUi3, null, null, 0L, null, null, null, false, null,
                                    null, null, null, null,
                                    PrivacyState.copy$default(privacyState2, null, null, null, query, 15), null, null, null,
                                    false, null, null, null, 1044479);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi3));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    String caption = (String) obj;
                    Intrinsics.checkNotNullParameter(caption, "p0");
                    MediaPickerViewModel mediaPickerViewModel5 = (MediaPickerViewModel) this.receiver;
                    mediaPickerViewModel5.getClass();
                    MutableStateFlow uiState = mediaPickerViewModel5.uiState;
                    Object current;
                    WhispersUi whispersUi7;
                    do {
                        current = uiState.getValue();
                        whispersUi7 = (WhispersUi) current;
                        PublishCompose publishCompose = whispersUi7.publish;
                        // The caption is applied through mapAt on the current publish compose
                        // before the copy, and only when a publish compose exists.
                        if (publishCompose != null) {
                            whispersUi7 = WhispersUi.copy$default(whispersUi7, null, null, 0L, null, null,
                                    PublishCompose.copy$default(publishCompose.mapAt(new ChatQuery(caption, 7)), null, 0,
                                    null, false, null, 15), false, null, null, null, null, null, null, null, null, null,
                                    false, null, null, null, 1048543);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi7));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    MediaType audience = (MediaType) obj;
                    Intrinsics.checkNotNullParameter(audience, "p0");
                    MediaPickerViewModel mediaPickerViewModel6 = (MediaPickerViewModel) this.receiver;
                    mediaPickerViewModel6.getClass();
                    MutableStateFlow uiState = mediaPickerViewModel6.uiState;
                    Object current;
                    WhispersUi whispersUi8;
                    do {
                        current = uiState.getValue();
                        whispersUi8 = (WhispersUi) current;
                        PublishCompose publishCompose2 = whispersUi8.publish;
                        // Replaces only the audience of an existing publish compose; the loop
                        // rereads and retries if the state changed meanwhile.
                        if (publishCompose2 != null) {
                            whispersUi8 = WhispersUi.copy$default(whispersUi8, null, null, 0L, null, null,
                                    PublishCompose.copy$default(publishCompose2, null, 0, audience, false, null, 27), false,
                                    null, null, null, null, null, null, null, null, null, false, null, null, null, 1048543);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi8));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument must be a Number, read as the index of the item to select.
                    int intValue3 = ((Number) obj).intValue();
                    MutableStateFlow uiState = ((MediaPickerViewModel) this.receiver).uiState;
                    Object current;
                    WhispersUi whispersUi9;
                    do {
                        current = uiState.getValue();
                        whispersUi9 = (WhispersUi) current;
                        PublishCompose publishCompose3 = whispersUi9.publish;
                        if (publishCompose3 != null) {
                            // The index is accepted only when publishing is not busy and the index
                            // lies in 0 to size minus one. With three items, 2 is stored, while 3
                            // or -1 leave the state as it was.
                            if (publishCompose3.busy || intValue3 < 0 || intValue3 >= publishCompose3.items.size()) {
                                publishCompose3 = null;
                            }
                            if (publishCompose3 != null) {
                                whispersUi9 = WhispersUi.copy$default(whispersUi9, null, null, 0L, null, null,
                                        PublishCompose.copy$default(publishCompose3, null, intValue3, null, false, null, 13),
                                        false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                                        1048543);
                            }
                        }
                    } while (!uiState.compareAndSet(current, whispersUi9));
                    return Unit.INSTANCE;
                }
        }
    }
}
