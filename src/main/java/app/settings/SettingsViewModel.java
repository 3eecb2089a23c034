/*
 * Backs the settings screens. One SettingsUi value lives in state and is exposed read-only as
 * uiState; every change replaces it through a compareAndSet loop over SettingsUi.copy$default. In
 * that mask each cleared bit n takes the nth argument and each set bit keeps the old field, and
 * the full 22-field mask is 4194303. pages works as a stack: navigateTo pushes a page and calls
 * handleAction, which fills lists from the snapshot cache and launches coroutines to reload them,
 * while navigateBack and removeLastLinked pop it. User messages go through the events channel,
 * read as eventFlow.
 */
package app.settings;

import app.sync.SyncCoordinator;

import android.content.Context;
import android.os.Build;

import app.call2.CallManager2;

import app.account2.AccountRepository;
import app.account2.AccountSession;
import app.account2.LinkedDevice;
import app.account2.TextFormatter;
import app.model.SessionManager;
import app.push.NotificationHelper;
import delivery.DeliveryLedger;
import app.sync4.SerializerEntry;
import app.sync4.Snapshot;
import app.sync4.SnapshotCache;
import app.media6.MediaCache2;
import app.chat.ContactNameRepository;
import app.chat.MessageRepository;
import app.chat.prefs.ThemePreferences;
import app.push2.PushRegistrar;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Versioned cache keys paired with list serializers. handleAction reads linkedKey and
     * sessionsKey, and loadBlocked reads blockedKey, to fill empty lists from the snapshot cache
     * at once.
     */
    public static final SerializerEntry blockedKey;
    public static final SerializerEntry linkedKey;
    public static final SerializerEntry sessionsKey;
    public final AccountRepository account;
    public final SessionManager auth;
    public final Context context;
    public final DeliveryLedger deliveryHealth;
    /**
     * Buffered channel of user messages. emitMessage offers to it, and receiveAsFlow hands each
     * message to a single collector of eventFlow.
     */
    public final kotlinx.coroutines.channels.Channel events;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    public final CallManager2 calls;
    /**
     * The last name/handle pair sent by saveNameAndHandle, null until the first save. An identical
     * pair is not sent again.
     */
    public Pair lastSubmitted;
    public final StateFlow lookAccent;
    public final StateFlow lookPrimary;
    public final StateFlow pushOptOut;
    /** Whether the message sound is on (the look's own flow). */
    public final StateFlow sound;
    public final PushRegistrar preferences;
    public final StateFlow healthDetail;
    public final StateFlow healthStatus;
    public final MediaCache2 media;
    public final MessageRepository messaging;
    public final NotificationHelper notifier;
    public final StateFlow nameStatus;
    public final ContactNameRepository names;
    public final ThemePreferences look;
    public final SyncCoordinator updater;
    public final SnapshotCache snapshots;
    /**
     * The single source of screen state. Write it only through compareAndSet loops like those
     * below so that concurrent updates are not lost.
     */
    public final MutableStateFlow state;
    public final StateFlow uiState;

    static {
        linkedKey = new SerializerEntry("settings.linked:1", kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(LinkedDevice.Companion.serializer()));
        sessionsKey = new SerializerEntry("settings.sessions:1", kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(AccountSession.Companion.serializer()));
        blockedKey = new SerializerEntry("settings.blocked:1", kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(BlockedUser.Companion.serializer()));
    }

    public SettingsViewModel(Context context, AccountRepository account, SessionManager auth, MessageRepository messaging,
            ContactNameRepository names, ThemePreferences look, PushRegistrar preferences, NotificationHelper notifier,
            CallManager2 calls, SyncCoordinator updater, DeliveryLedger deliveryHealth, SnapshotCache snapshots,
            MediaCache2 media) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(messaging, "messaging");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(look, "look");
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(calls, "calls");
        Intrinsics.checkNotNullParameter(deliveryHealth, "deliveryHealth");
        Intrinsics.checkNotNullParameter(snapshots, "snapshots");
        Intrinsics.checkNotNullParameter(media, "media");
        this.context = context;
        this.account = account;
        this.auth = auth;
        this.messaging = messaging;
        this.names = names;
        this.look = look;
        this.preferences = preferences;
        this.notifier = notifier;
        this.calls = calls;
        this.updater = updater;
        this.deliveryHealth = deliveryHealth;
        this.snapshots = snapshots;
        this.media = media;
        // Starts with an empty page stack and every other field false or null.
        // CacheActionCoroutine 0 and 1 are then launched in the view model scope.
        this.state = StateFlowKt.MutableStateFlow(new SettingsUi(EmptyList.INSTANCE, false, null, false, null, false, null, null, null, false, null,
                null, null, null, null, null, false, null, null, false, null, false));
        this.uiState = FlowKt.asStateFlow(this.state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 1));
        // -2 is Channel.BUFFERED, the default buffered capacity. With SUSPEND a full buffer would
        // make send wait, but emitMessage uses offer, which returns false and drops the message
        // instead.
        this.events = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.events);
        // These flows are passed through unchanged, so the UI observes the collaborators' own
        // StateFlows.
        this.lookAccent = look.pushOptOut;
        this.lookPrimary = look.theme;
        this.healthStatus = deliveryHealth.verdict;
        this.healthDetail = deliveryHealth.systemStateView;
        this.pushOptOut = look.pushOptOut;
        this.sound = look.sound;
        this.nameStatus = names.namesFlow;
    }

    // Symbolic links are not followed and count as zero bytes.
    public static long directorySize(File file) {
        File[] fileArrListFiles;
        if (Files.isSymbolicLink(file.toPath())) {
            return 0L;
        }
        // A plain file reports File.length, which is 0 for a file that no longer exists.
        if (!file.isDirectory()) {
            return file.length();
        }
        long j = 0;
        // listFiles returns null for an unreadable directory or an I/O error, and such a directory
        // then counts as 0. For example, a folder holding files of 10 and 20 bytes plus a symlink
        // totals 30.
        if ((fileArrListFiles = file.listFiles()) != null) {
            for (File file2 : fileArrListFiles) {
                Intrinsics.checkNotNull(file2);
                j += directorySize(file2);
            }
        }
        return j;
    }

    /**
     * Pops the top page, and its return value tells whether a page was removed. An empty stack
     * returns false without touching state. Mask 4194302 clears bit 0 only, so unlike navigateBack
     * the form errors stay.
     */
    public final boolean removeLastLinked() {
        Object value;
        SettingsUi settingsState;
        if (((SettingsUi) this.state.getValue()).pages.isEmpty()) {
            return false;
        }
        MutableStateFlow mutableStateFlow = this.state;
        // Retry the compare-and-set until no concurrent update got in between.
        do {
            value = mutableStateFlow.getValue();
            settingsState = (SettingsUi) value;
        } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default(settingsState, CollectionsKt.dropLast(settingsState.pages, 1), false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194302)));
        return true;
    }

    /**
     * 3145727 clears only bit 20, which requestVerification's mask shows to be verifyError, so
     * only that error returns to null.
     */
    public final void resetState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 3145727)));
    }

    public final void saveNameAndHandle(String name, String handle, Pair current, Function0 onRevert) {
        String newHandle = handle;
        Intrinsics.checkNotNullParameter(onRevert, "onRevert");
        String newName;
        // A name counts as changed only if it is non-null and differs from current.U after
        // StringsKt.b1. A handle counts only if it is non-null and differs from current.V. Unchanged
        // fields continue as null, and with both null nothing happens.
        if (name == null || (newName = StringsKt.trim(name).toString()) == null || newName.equals(current.getFirst())) {
            newName = null;
        }
        if (handle == null || handle.equals(current.getSecond())) {
            newHandle = null;
        }
        // Checks run in order: trimmed name length 2 to 60, then handle length 3 to 20 and
        // unchanged by TextFormatter.toSlug. The first failure calls onRevert, emits its message
        // and stops, so a bad name hides a bad handle. For example, a 21-character handle, or one
        // toSlug would rewrite, is rejected.
        if (newName != null || newHandle != null) {
            if (newName != null) {
                int length = StringsKt.trim(newName).toString().length();
                if (2 > length || length >= 61) {
                    onRevert.invoke();
                    emitMessage("الاسم من حرفين إلى 60");
                    return;
                }
            }
            if (newHandle != null) {
                int length = newHandle.length();
                if (3 > length || length >= 21 || !TextFormatter.toSlug(newHandle).equals(newHandle)) {
                    onRevert.invoke();
                    emitMessage(newHandle != null
                            ? "المعرّف من 3 إلى 20: أحرف إنجليزية صغيرة وأرقام و_"
                            : "الاسم من حرفين إلى 60");
                    return;
                }
            }
            // A submission equal to the last one is ignored, so repeated calls with the same edit
            // launch one save. lastSubmitted is recorded only after validation passes.
            if (Intrinsics.areEqual(this.lastSubmitted, new Pair(newName, newHandle))) {
                return;
            }
            this.lastSubmitted = new Pair(newName, newHandle);
            MutableStateFlow mutableStateFlow;
            Object value;
            do {
                mutableStateFlow = this.state;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default((SettingsUi) value, null, true, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194301)));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileSaveCoroutine(this, onRevert, newName, newHandle));
        }
    }

    /**
     * Loads what the page needs, chosen by enum ordinal: 0 launches CacheActionCoroutine 6 and
     * refreshSettingsCache, 1 launches CacheActionCoroutine 9, 2 calls loadBlocked, 3
     * refreshPermissions, 6 measureStorage, and 7 fills the linked-device and session lists. Other
     * ordinals do nothing.
     */
    public final void handleAction(ContentState page) {
        int ordinal = page.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 6) {
                            if (ordinal != 7) {
                                return;
                            }
                            MutableStateFlow mutableStateFlow;
                            Object value;
                            SettingsUi settingsState;
                            List linked;
                            List sessions;
                            // Cached lists fill only fields still null, so lists already in state
                            // are kept, and the lookups rerun on each retry. 4193919 clears bits 7
                            // and 8, sessions and linked. CacheActionCoroutine 7 and 8 then reload
                            // them.
                            do {
                                mutableStateFlow = this.state;
                                value = mutableStateFlow.getValue();
                                settingsState = (SettingsUi) value;
                                linked = settingsState.linked;
                                if (linked == null) {
                                    Snapshot snapshot = this.snapshots.lookup(linkedKey);
                                    if (snapshot != null) {
                                        linked = (List) snapshot.value;
                                    } else {
                                        linked = null;
                                    }
                                }
                                sessions = settingsState.sessions;
                                if (sessions == null) {
                                    Snapshot snapshot = this.snapshots.lookup(sessionsKey);
                                    if (snapshot != null) {
                                        sessions = (List) snapshot.value;
                                    } else {
                                        sessions = null;
                                    }
                                }
                            } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default(settingsState, null, false, null, false, null, false, null, sessions, linked, false, null, null, null, null, null, null, false, null, null, false, null, false, 4193919)));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 7));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 8));
                            return;
                        }
                        measureStorage();
                        return;
                    }
                    refreshPermissions();
                    return;
                }
                loadBlocked();
                return;
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 9));
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 6));
        refreshSettingsCache();
    }

    public final void loadBlocked() {
        // The cached list is used only when state has no blocked list yet; mask 4177919 clears bit
        // 14. CallTaskLambda 8 is launched either way, including when nothing was cached.
        Snapshot snapshotLookup = this.snapshots.lookup(blockedKey);
        if (snapshotLookup != null) {
            List cachedBlocked = (List) snapshotLookup.value;
            if (cachedBlocked != null) {
                MutableStateFlow mutableStateFlow;
                Object value;
                SettingsUi settingsState;
                List blocked;
                do {
                    mutableStateFlow = this.state;
                    value = mutableStateFlow.getValue();
                    settingsState = (SettingsUi) value;
                    blocked = settingsState.blocked;
                } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default(settingsState, null, false, null, false, null, false, null, null, null, false, null, null, null, null, blocked == null ? cachedBlocked : blocked, null, false, null, null, false, null, false, 4177919)));
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new app.calls.coroutines.CallTaskLambda(this, null, 8));
    }

    /** Signs out every other session (retried while the failure is retryable). */
    public final void endOtherSessions() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 11));
    }

    public final void measureStorage() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new app.calls.coroutines.CallTaskLambda(this, null, 9));
    }

    public final void refreshSettingsCache() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 10));
    }

    /**
     * Asks for a verification badge for the account type (one of Roles.NON_TEAM_ROLES) with an
     * optional note. Ignored while a verification request or withdrawal runs.
     */
    public final void requestVerification(String type, String note) {
        Object value;
        MutableStateFlow mutableStateFlow = this.state;
        if (((SettingsUi) mutableStateFlow.getValue()).verifyBusy) {
            return;
        }
        // 524287 takes verifyBusy (true), verifyError (null) and verifySent (false).
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, true, null, false, 524287)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerificationRequestJob(this, type, note));
    }

    /** Takes the photo off the account (CacheActionCoroutine 13). */
    public final void removeAvatar() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheActionCoroutine(this, null, 13));
    }

    public final void emitMessage(String str) {
        this.events.offer(str);
    }

    /**
     * 4194222 clears bits 0, 4 and 6: the page is appended and the two form errors reset, then
     * handleAction loads the page's data. Pushing the page already on top adds a second entry.
     */
    public final void navigateTo(ContentState contentState) {
        Object value;
        SettingsUi settingsState;
        Intrinsics.checkNotNullParameter(contentState, "page");
        MutableStateFlow mutableStateFlow = this.state;
        do {
            value = mutableStateFlow.getValue();
            settingsState = (SettingsUi) value;
        } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default(settingsState, CollectionsKt.plus(settingsState.pages, contentState), false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194222)));
        handleAction(contentState);
    }

    /** Leaves the current page: drops the last entry of pages and clears the two form errors. */
    public final void navigateBack() {
        Object value;
        SettingsUi settingsState;
        MutableStateFlow mutableStateFlow = this.state;
        // 4194222 clears bits 0, 4 and 6, as in navigateTo.
        do {
            value = mutableStateFlow.getValue();
            settingsState = (SettingsUi) value;
        } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default(settingsState, CollectionsKt.dropLast(settingsState.pages, 1), false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194222)));
    }

    /** Clears the errors a dialog may still show from an earlier try: mail, password and account deletion. */
    public final void reset() {
        Object value;
        MutableStateFlow mutableStateFlow = this.state;
        // 4063151 clears bits 4, 6 and 17.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4063151)));
    }

    /**
     * Below API 33 there is no runtime notification permission, so it counts as granted.
     * checkSelfPermission returns 0 when granted.
     */
    public final void refreshPermissions() {
        int sdk = Build.VERSION.SDK_INT;
        Context context = this.context;
        boolean granted;
        if (sdk >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            granted = false;
        } else {
            granted = true;
        }
        boolean notificationsOn;
        // Notifications count as on only when the app may post at system level and the notifier's
        // channel is enabled.
        if (androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled() && this.notifier.isChannelEnabled()) {
            notificationsOn = true;
        } else {
            notificationsOn = false;
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, new PushUi(granted && notificationsOn && !(Boolean) this.look.pushOptOut.getValue(), granted && !notificationsOn, !granted), false, null, null, false, null, false, 4161535)));
    }
}
