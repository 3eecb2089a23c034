package app.ui2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModelKt;

import app.account2.LinkedDevice;
import app.auth.ui.AuthScreens;
import app.call2.AudioRoute;
import app.call2.CallGroup;
import app.call2.CallLogEntry;
import app.call2.CallManager;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.call3.CallScreenKt;
import app.call3.CallsViewModel;
import app.chat.prefs.CustomImageStore;
import app.chat2.ChatUiState;
import app.chat2.GroupInfo;
import app.chat2.Wallpaper;
import app.dialog.GroupUtils;
import app.home.HomeViewModel;
import app.jobs.GroupJob;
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
import app.work.RevokeLinkedDeviceJob;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.playback.m2_2;

import app.media5.e2_2;
import app.media5.i2_2;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * One callback type shared by many call sites. kind picks the branch in a() and decides how
 * target, state and extra are cast. A kind paired with arguments of the wrong types still
 * constructs, then fails with ClassCastException when a() runs.
 */
public final class StateAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object extra;

    public StateAction(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        try {
            // Branches that return early and those that break both end with bh.c0_2.a, except
            // kinds 20, 22 and 24, which return a value of their own.
            switch (this.kind) {
                case 0:
                    {
                        GroupInfo groupInfo = (GroupInfo) this.target;
                        MutableState pendingState = (MutableState) this.state;
                        MutableState titleState = (MutableState) this.extra;
                        // Both states are written in the same call, the first cleared before the
                        // second gets the title.
                        pendingState.setValue(null);
                        titleState.setValue(groupInfo.title);
                        break;
                    }
                case 1:
                    {
                        String str = (String) this.target;
                        MutableState pendingState = (MutableState) this.state;
                        MutableState valueState = (MutableState) this.extra;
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
                case 3:
                    {
                        GroupsViewModel groupsViewModel = (GroupsViewModel) this.target;
                        GroupEntity groupEntity = (GroupEntity) this.extra;
                        ((MutableState) this.state).setValue(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(groupsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupJob(groupsViewModel, groupEntity, null, 11));
                        break;
                    }
                case 4:
                    {
                        Function2 function2 = (Function2) this.target;
                        State firstState = (MutableState) this.state;
                        State secondState = (MutableState) this.extra;
                        Boolean first = (Boolean) firstState.getValue();
                        // The result is unused. Unboxing throws NullPointerException when the
                        // state holds null, so function2.n is never reached with a null flag.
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
                        conversationViewModel.mediaRepository.open(viewerItem, new NavIntentHandler(context, 0));
                        break;
                    }
                case 6:
                    {
                        ConversationViewModel2 conversationViewModel2 = (ConversationViewModel2) this.target;
                        ViewerItem viewerItem = (ViewerItem) this.extra;
                        PdfViewerUi.updateState((MutableState) this.state, false);
                        conversationViewModel2.mediaPager.b(viewerItem);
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
                        // The state is flipped first and the orientation is read back from it. 6
                        // is Android's sensor-landscape orientation and 1 is portrait.
                        boolean booleanValue = (Boolean) landscapeState.getValue();
                        int portrait = 1;
                        landscapeState.setValue(!booleanValue);
                        Activity findActivity = MediaViewerKt.findActivity(context);
                        // With no Activity found, only the flag flips. function0 still runs either
                        // way.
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
                        // A value from h() above 1 is passed on as one less, so 3 gives 2. At 1 or
                        // below, function0 runs instead.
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
                        BuildersKt.launch(ViewModelKt.getViewModelScope(resetViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitResetCodeJob(resetViewModel, null, 8));
                        // function1 gets the handle read from the state at the moment of the
                        // click.
                        function1.invoke(((ResetUiState) uiState.getValue()).handle);
                        break;
                    }
                case 12:
                    {
                        AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.target;
                        State setupState = (State) this.extra;
                        State emailState = (MutableState) this.state;
                        // Submits only when no password is needed, passing null as the password.
                        // Kind 13 is the path that sends one.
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
                        // The state is written only when the check against the profile handle
                        // fails. Otherwise it is left unchanged.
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
                        customImageStore.delete(str);
                        break;
                    }
                case 16:
                    {
                        CustomImageStore customImageStore = (CustomImageStore) this.target;
                        Wallpaper wallpaper = (Wallpaper) this.extra;
                        ((MutableState) this.state).setValue(null);
                        customImageStore.delete(wallpaper.wallpaperId);
                        break;
                    }
                case 17:
                    // Kind 17 reads nothing back and only forwards the three values.
                    SettingsScreenKt.openThemed((Context) this.target, (String) this.state, (HamsPalette) this.extra);
                    break;
                case 18:
                    {
                        PrivacyViewModel privacyViewModel = (PrivacyViewModel) this.target;
                        DeviceInfo deviceInfo = (DeviceInfo) this.state;
                        PrivacyLevel privacyLevel = (PrivacyLevel) this.extra;
                        MutableStateFlow privacyStateFlow = privacyViewModel.uiState;
                        PrivacyState privacyState = ((PrivacyUiState) privacyStateFlow.getValue()).state;
                        // With no loaded PrivacyState, the click does nothing.
                        if (privacyState != null) {
                            // Re-choosing the current level changes nothing. It only reopens the
                            // picker when SELECTED has no entries yet.
                            if (privacyState.getLevel(deviceInfo) == privacyLevel) {
                                if (privacyLevel == PrivacyLevel.SELECTED && privacyState.getCount(deviceInfo) == 0) {
                                    privacyViewModel.openPicker(deviceInfo);
                                }
                            } else {
                                Object expected;
                                PrivacyUiState current;
                                Map settings;
                                Map counts;
                                // Re-reads the flow value on each pass and loops until k(expected,
                                // replacement) returns true. Each try keeps the latest
                                // PrivacyUiState and swaps in the captured settings with this
                                // device's level, plus the captured counts.
                                do {
                                    Object value;
                                    expected = value = privacyStateFlow.getValue();
                                    current = (PrivacyUiState) value;
                                    settings = MapsKt.plus(privacyState.settings, new Pair(deviceInfo, privacyLevel));
                                    counts = privacyState.counts;
                                } while (!privacyStateFlow.compareAndSet(expected, PrivacyUiState.copy(current,
                                        new PrivacyState(settings, counts), null, null, null, false, null, 62)));
                                // The same count-zero rule as the unchanged path, applied after
                                // the local state is updated.
                                if (privacyLevel == PrivacyLevel.SELECTED && privacyState.getCount(deviceInfo) == 0) {
                                    privacyViewModel.openPicker(deviceInfo);
                                }
                                // The job gets privacyState as read before the update, not the
                                // replaced one.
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
                        // Wraps the dialog state so the job can reach it through StateCallback
                        // kind 2.
                        StateCallback revoked = new StateCallback(mutableState, 2);
                        MutableStateFlow stateFlow = settingsViewModel.state;
                        // Nothing happens while linkedBusy is set. Otherwise the state is copied
                        // with the tenth argument set to true, retried until k accepts, and only
                        // then is the revoke job started.
                        if (!((SettingsUi) stateFlow.getValue()).linkedBusy) {
                            Object value;
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    SettingsUi.copy((SettingsUi) value, null, false, null, false, null, false, null, null,
                                    null, true, null, null, null, null, null, null, false, null, null, false, null, false,
                                    4193791))) {}
                            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RevokeLinkedDeviceJob(settingsViewModel, linkedDevice, revoked, null, 11));
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        l1.i node = (l1.i) this.target;
                        m2_2 holder = (m2_2) this.state;
                        l1.d_2 request = (l1.d_2) this.extra;
                        l1.a_2 nodeChain = node.m0;
                        Unit unit;
                        int one;
                        // Takes entries off the end of nodeChain.a, completing each popped entry's
                        // b with unit. It stops when the vector is empty or the last entry has
                        // non-null bounds for which Y0 is false. Entries with null bounds are
                        // always popped.
                        while (true) {
                            q2.b_2 mutableVector = nodeChain.a;
                            int size = mutableVector.W;
                            unit = Unit.INSTANCE;
                            one = 1;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            size--;
                            Rect bounds = (Rect) ((l1.g_2) mutableVector.U[size]).a.a();
                            if (bounds == null ? false : !node.Y0(bounds, node.q0)) {
                                break;
                            }
                            q2.b_2 pendingVector = nodeChain.a;
                            ((l1.g_2) pendingVector.k(pendingVector.W - 1)).b.e(unit);
                        }
                        // o0 is cleared only when X0 gives non-null bounds that pass Y0.
                        if (node.o0) {
                            Rect bounds = node.X0();
                            if ((bounds == null || !node.Y0(bounds, node.q0) ? 0 : one) != 0) {
                                node.o0 = false;
                            }
                        }
                        // Runs after the loop, so holder.e is computed with the passing entries
                        // already removed.
                        holder.e = l1.i.W0(node, request);
                        return unit;
                    }
                case 21:
                    {
                        Composer composer = (Composer) this.target;
                        p2.a_2 changeList = (p2.a_2) this.state;
                        e2_2 reader = (e2_2) this.extra;
                        p2.b_2 changeListWriter = composer.M;
                        p2.a_2 previousChangeList = changeListWriter.b;
                        e2_2 previousReader;
                        int[] savedInts;
                        e1.a0_2 savedValues;
                        Throwable pending;
                        Throwable failure;
                        restore: {
                            boolean savedFlag;
                            try {
                                // The writer's b, plus composer G, o and v, are saved before being
                                // replaced. Each is assigned back from those saved copies in the
                                // restore blocks below.
                                changeListWriter.b = changeList;
                                previousReader = composer.G;
                                savedInts = composer.o;
                                savedValues = composer.v;
                                composer.o = null;
                                composer.v = null;
                                try {
                                    composer.G = reader;
                                    savedFlag = changeListWriter.e;
                                } catch (Throwable caught) {
                                    pending = caught;
                                    break restore;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                changeListWriter.b = previousChangeList;
                                throw failure;
                            }
                            try {
                                changeListWriter.e = false;
                                throw null;
                            } catch (Throwable caught) {
                                try {
                                    changeListWriter.e = savedFlag;
                                    throw caught;
                                } catch (Throwable nested) {
                                    pending = nested;
                                }
                            }
                        }
                        try {
                            composer.G = previousReader;
                            composer.o = savedInts;
                            composer.v = savedValues;
                            throw pending;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                        changeListWriter.b = previousChangeList;
                        throw failure;
                    }
                case 22:
                    {
                        o2.a_2 anchor = (o2.a_2) this.target;
                        i2_2 writer = (i2_2) this.state;
                        p2.k0_2 source = (p2.k0_2) this.extra;
                        // With a null anchor, writer.a is skipped and t is used as it stands.
                        if (anchor != null) {
                            writer.a(writer.c(anchor) - writer.t);
                        }
                        int t = writer.t;
                        Integer nextKey = null;
                        // Joins the items up to t with the items from source after the last key.
                        // When both are present, the first item of the second list is replaced by
                        // a new item with that key and a null first argument. For example, pivot
                        // [p, {key 5}] and after [x, y] give [p, {key 5}, {null, 5}, y].
                        List pivot = r3.c_2.x(writer, null, t, null);
                        z2.a_2 lastItem = (z2.a_2) CollectionsKt.lastOrNull(pivot);
                        if (lastItem != null) {
                            nextKey = lastItem.a;
                        }
                        List after = source.v(nextKey);
                        // With no last key, or an empty second list, the two lists are joined
                        // unchanged.
                        if (nextKey != null && !after.isEmpty()) {
                            z2.a_2 firstItem = (z2.a_2) CollectionsKt.first(after);
                            List rest = CollectionsKt.drop(after, 1);
                            firstItem.getClass();
                            after = CollectionsKt.plus(CollectionsKt.listOf(new z2.a_2(null, nextKey)), rest);
                        }
                        return CollectionsKt.plus(pivot, after);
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
                case 24:
                    {
                        State contentState = (State) this.target;
                        LazyListState listState = (LazyListState) this.state;
                        LazyItemScope scope = (LazyItemScope) this.extra;
                        LazyListScope content = (LazyListScope) contentState.getValue();
                        // Built from the content value read once here, so the returned object
                        // keeps that snapshot.
                        e7.g1_2 keyIndexMap = new e7.g1_2((IntRange) listState.e.f.getValue(), content);
                        return new r1.j_2(listState, content, scope, keyIndexMap);
                    }
                case 25:
                    {
                        CallSession callSession = (CallSession) this.target;
                        CallScreenKt.handleCallAction((ManagedActivityResultLauncher) this.extra, (MutableState) this.state, "accept", callSession.id,
                                callSession.kind);
                        break;
                    }
                case 26:
                    {
                        CallManager callManager = (CallManager) this.target;
                        State uiState = (MutableState) this.state;
                        MutableState externalRouteState = (MutableState) this.extra;
                        Iterable routes = (Iterable) ((CallUiState) uiState.getValue()).routes;
                        // An empty route list skips straight to the speaker toggle.
                        if (!(routes instanceof Collection) || !((Collection) routes).isEmpty()) {
                            for (AudioRoute audioRoute : (Iterable<AudioRoute>) routes) {
                                // Any BLUETOOTH or WIRED route only sets the flag and leaves the
                                // current route untouched.
                                if (audioRoute != AudioRoute.BLUETOOTH && audioRoute != AudioRoute.WIRED) {
                                    continue;
                                }
                                externalRouteState.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            }
                        }
                        AudioRoute current = ((CallUiState) uiState.getValue()).audioRoute;
                        AudioRoute speaker = AudioRoute.SPEAKER;
                        // SPEAKER switches to EARPIECE. Any other current route, EARPIECE
                        // included, switches to SPEAKER.
                        callManager.setAudioRoute(current == speaker ? AudioRoute.EARPIECE : speaker);
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        Function1 function1 = (Function1) this.target;
                        CallLogEntry call = (CallLogEntry) this.extra;
                        ((MutableState) this.state).setValue(null);
                        function1.invoke(call.target());
                        break;
                    }
                case 28:
                    {
                        CallsViewModel callsViewModel = (CallsViewModel) this.target;
                        CallGroup callGroup = (CallGroup) this.extra;
                        ((MutableState) this.state).setValue(null);
                        callsViewModel.deleteCalls(callGroup.ids);
                        break;
                    }
                default:
                    {
                        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.target;
                        State chatState = (MutableState) this.state;
                        MutableState avatarDialogState = (MutableState) this.extra;
                        GroupInfo groupInfo = ((ChatUiState) chatState.getValue()).group;
                        // A null group counts as having no avatar, so the pick-images request is
                        // launched.
                        if ((groupInfo != null ? groupInfo.avatar : null) != null) {
                            avatarDialogState.setValue(Boolean.TRUE);
                        } else {
                            launcher.launch(GroupUtils.buildPickImagesRequest(g.d_2.a));
                        }
                        return Unit.INSTANCE;
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Argument order differs from the other constructor: obj2 is stored as extra and the typed
     * state as state.
     */
    public StateAction(int i, Object obj, Object obj2, MutableState mutableState) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.state = mutableState;
    }

    /**
     * Always kind 21. marker is not stored.
     */
    public StateAction(Composer composer, p2.a_2 changeList, e2_2 reader, o2.a1_2 marker) {
        this.kind = 21;
        this.target = composer;
        this.state = changeList;
        this.extra = reader;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
