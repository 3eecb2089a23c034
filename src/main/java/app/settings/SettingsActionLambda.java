package app.settings;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.account2.AccountSession;
import app.account2.LinkedDevice;
import app.calls.CallLogActions;
import app.calls.coroutines.CallTaskLambda;
import app.call3.CallsViewModel;
import app.call3.UiState;
import app.chat.prefs.AppTheme;
import app.chat2.ChatOption;
import app.chat2.ChatViewModel;
import app.home.HomeViewModel;
import app.index.IndexBuilder;
import app.index.IndexState;
import app.index.SearchException;
import app.loaders.GroupLoadLambda;
import app.media3.MediaTarget;
import app.status.RequiredUpdate;
import app.store.StoreEntry;
import app.store.StoreNode;
import app.ui2.GroupViewModel;
import app.ui2.LaunchBlockTwo;
import app.ui2.MessageJobContinuation;
import app.whisper.AudienceKind;
import app.whisper.MediaType;
import app.whisper.WhisperPerson;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.PublishCompose;
import app.whisper2.PublishItem;
import app.whisper2.WhispersUi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;

/**
 * One class for many small callbacks. type picks the branch, and first and second are cast to
 * whatever that branch expects.
 */
public final class SettingsActionLambda implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public SettingsActionLambda(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        switch (this.type) {
            case 28: {
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                chatViewModel.setEnabled(false);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Function1) this.first).invoke((StoreEntry) this.second);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Function1) this.first).invoke(((ChatOption) this.second).value);
                return Unit.INSTANCE;
            }
            case 25: {
                x2.e_2 style = (x2.e_2) this.first;
                x2.b_2 sheetState = (x2.b_2) this.second;
                Map emptyMap = MapsKt.emptyMap();
                return new t1.r0_2(style, emptyMap, sheetState);
            }
            case 24: {
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                Json jsonStream = (Json) this.second;
                Map map = new LinkedHashMap();
                ri.j_2 json = jsonStream.a;
                si.l_2.o(descriptor, jsonStream);
                int elementCount = descriptor.getElementsCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable elementAnnotations = descriptor.getElementAnnotations(i);
                    ArrayList destination = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof ri.v_2) {
                            destination.add(annotation);
                        }
                    }
                    // Only an element with exactly one ri.v_2 annotation is considered; none, or
                    // two or more, skips the element.
                    ri.v_2 annotations = (ri.v_2) (destination.size() == 1 ? destination.get(0) : null);
                    if (annotations == null) {
                        continue;
                    }

                    String[] names = annotations.names();
                    if (names == null) {
                        continue;
                    }

                    // Maps every alternative name to its element index. A name claimed by two
                    // elements throws UnknownFieldException and names both elements. Enum descriptors call them
                    // enum values, others properties.
                    for (String name : names) {
                        String kind = "property";
                        if (Intrinsics.areEqual(descriptor.getKind(), oi.j_2.c)) {
                            kind = "enum value";
                        }
                        if (map.containsKey(name)) {
                            String message = "The suggested name \'" + name + "\' for " + kind + ' ' + descriptor.getElementName(i) + " is already one of the names for " + kind + ' ' + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                            Intrinsics.checkNotNullParameter(message, "message");
                            throw new UnknownFieldException(message);
                        }
                        map.put(name, i);
                    }
                }
                // With no names at all, the shared ch.t_2.U is returned instead of the new map.
                if (map.isEmpty()) {
                    return MapsKt.emptyMap();
                }
                return map;
            }
            case 23: {
                State themeState = (State) this.first;
                s1.y_2 themeContext = (s1.y_2) this.second;
                s1.k_2 config = (s1.k_2) themeState.getValue();
                IntRange range = (IntRange) themeContext.d.f.getValue();
                e7.g1_2 stateHolder = new e7.g1_2(range, config);
                return new s1.l_2(themeContext, config, stateHolder);
            }
            case 22: {
                CallsViewModel dashboardViewModel = (CallsViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                MutableStateFlow u = dashboardViewModel.uiState;
                UiState state = (UiState) u.getValue();
                // An empty log only shows a message. Otherwise entries are cleared in the state
                // first, and the job gets the state from before clearing.
                if (state.entries.isEmpty()) {
                    dashboardViewModel.showMessage("السجلّ فارغ");
                } else {
                    u.setValue(UiState.copy(state, EmptyList.INSTANCE, null, null, false, null, null, 60));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallLogActions(dashboardViewModel, state, null, 26));
                }
                return Unit.INSTANCE;
            }
            case 21: {

                MutableState counter = (MutableState) this.first;
                MutableLongState offset = (MutableLongState) this.second;
                // If the flag is set, this call only clears it. Only when it is already false does
                // offset go up by 1.
                if (((Boolean) counter.getValue()).booleanValue()) {
                    counter.setValue(Boolean.FALSE);
                } else {
                    offset.setLongValue(offset.getLongValue() + 1);
                }

                return Unit.INSTANCE;
            }
            case 20: {
                Enum[] values = ((qi.v_2) this.first).a;
                String serialName = (String) this.second;
                int length = values.length;
                // One element per constant, in array order, named by Enum.name().
                PluginGeneratedSerialDescriptor enumDescriptor = new qi.u_2(serialName, length);
                for (Enum enum1 : values) {
                    enumDescriptor.addElement(enum1.name(), false);
                }
                return enumDescriptor;
            }
            case 19: {
                Context context = (Context) this.first;
                String storeUrl = ((RequiredUpdate) this.second).storeUrl;
                Uri marketUri = Uri.parse("market://details?id=com.example.app");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when context is not an
                // activity. This intent targets the store app by package.
                Intent j = new Intent("android.intent.action.VIEW", marketUri).setPackage("com.android.vending").addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(j, "addFlags(...)");
                try {
                    context.startActivity(j);
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException ex) {
                }
                // Fall back to the store page from the update info
                try {
                    // Reached only when the first intent finds no activity. If storeUrl also has
                    // none, nothing happens.
                    Uri path = Uri.parse(storeUrl);
                    context.startActivity(new Intent("android.intent.action.VIEW", path).addFlags(268435456));
                } catch (ActivityNotFoundException ex) {
                }
                return Unit.INSTANCE;
            }
            case 18: {
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                homeViewModel.refresh();
                return Unit.INSTANCE;
            }
            case 17: {

                MediaPickerViewModel viewModel = (MediaPickerViewModel) this.first;
                WhisperPerson person = (WhisperPerson) this.second;
                // The same person is passed as both arguments.
                viewModel.reorderAuthors(person, person);
                return Unit.INSTANCE;
            }
            case 16: {

                MediaPickerViewModel viewModel = (MediaPickerViewModel) this.first;
                int selectedIndex = ((PublishCompose) this.second).selectedIndex;
                mutableStateFlow = viewModel.uiState;
                PublishCompose publish = ((WhispersUi) mutableStateFlow.getValue()).publish;
                if (publish != null) {
                    List list = publish.items;
                    // Nothing happens while publishing is busy or when the index is outside items.
                    // Files are deleted before the state update.
                    if (!publish.busy && selectedIndex >= 0 && selectedIndex < list.size()) {
                        viewModel.deleteFiles(((PublishItem) list.get(selectedIndex)).draft);
                        Object current;
                        WhispersUi ui;
                        PublishCompose updated;
                        // Retries until state swaps from the value read. The removal still works
                        // on the items list read before the loop.
                        do {
                            current = mutableStateFlow.getValue();
                            ui = (WhispersUi) current;
                            if (selectedIndex >= 0 && selectedIndex < list.size()) {
                                ArrayList list2 = new ArrayList();
                                int i2 = 0;
                                for (Object item : list) {
                                    int index = i2;
                                    i2 = index + 1;
                                    // The running index only goes negative after overflow, and
                                    // then ch.n_2.f0 is called and the branch throws.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (index != selectedIndex) {
                                        list2.add(item);
                                    }
                                }
                                // Removing the last item sets publish to null.
                                if (list2.isEmpty()) {
                                    updated = null;
                                } else {
                                    int selectedIndex2 = publish.selectedIndex;
                                    // A selection after the removed slot shifts down one. A
                                    // selection on it stays but is clamped to the new last index.
                                    // From three items with selection 2: removing 1 gives 1, and
                                    // removing 2 gives 1.
                                    if (selectedIndex2 > selectedIndex) {
                                        selectedIndex2--;
                                    } else if (selectedIndex2 == selectedIndex) {
                                        int lastIndex = CollectionsKt.getLastIndex(list2);
                                        if (selectedIndex2 > lastIndex) {
                                            selectedIndex2 = lastIndex;
                                        }
                                    }
                                    updated = PublishCompose.copy(publish, list2, selectedIndex2, null, false, null, 12);
                                }
                            } else {
                                updated = publish;
                            }
                        } while (!mutableStateFlow.compareAndSet(current, WhispersUi.copy(ui, null, null, 0L, null, null, updated, false, null, null, null, null, null, null, null, null, null, false, null, null, null, 1048543)));


                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ((Function1) this.first).invoke((AudienceKind) this.second);
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 audioMeta = (Function1) this.first;
                audioMeta.invoke(((Triple) this.second).getFirst());
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 setMediaKind = (Function1) this.first;
                MediaType mediaType = (MediaType) this.second;
                setMediaKind.invoke(mediaType);
                return Unit.INSTANCE;
            }
            case 12: {

                e1.r0_2 keys = (e1.r0_2) this.first;
                o2.y_2 pop = (o2.y_2) this.second;
                Object[] entries = keys.b;
                long[] current = keys.a;
                // size is the index of the last group that is scanned.
                int size = current.length - 2;
                if (size < 0) {
                    return Unit.INSTANCE;
                }
                int rem = 0;
                // Walk the control bytes group by group and visit every occupied slot
                while (true) {
                    long l = current[rem];
                    // A group is skipped only when the mask test shows none of its eight bytes in
                    // use.
                    if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                        // Eight bytes per group except the last, where rem equals size and the
                        // shift yields 1, giving 7.
                        int count = 8 - (~(rem - size) >>> 31);
                        for (int j = 0; j < count; j++) {
                            // A byte below 128 marks a used slot, and its entry is at rem * 8 + j.
                            // For rem 2 and j 3 that is entries[19].
                            if ((l & 255) < 128) {
                                pop.A(entries[(rem << 3) + j]);
                            }
                            l >>= 8;
                        }
                        // Only the last group has fewer than 8 bytes, so the walk ends there.
                        if (count != 8) {
                            return Unit.INSTANCE;
                        }
                    }
                    if (rem == size) {
                        return Unit.INSTANCE;
                    }
                    rem++;
                }
            }
            case 11: {

                ((Function1) this.first).invoke((MediaTarget) this.second);
                return Unit.INSTANCE;
            }
            case 10: {

                fh.h_2 coroutineContext = (fh.h_2) this.first;
                IndexBuilder builder = (IndexBuilder) this.second;
                // ci.c0_2.l is run on the context before the closed check, so it comes first.
                ci.c0_2.l(coroutineContext);
                // A closed builder throws SearchException with CLOSED and never reaches the
                // session check.
                if (builder.closed.get()) {
                    IndexState indexState = IndexState.CLOSED;
                    throw new SearchException(indexState);
                }
                StoreNode root = builder.storeRoot;
                ((StoreNode) root.source).checkSession(root);
                return Unit.INSTANCE;
            }
            case 9: {
                v1.w pagerState = (v1.b_2) this.first;
                ih.a_2 entries = (ih.a_2) this.second;
                float offset = pagerState.k();
                float page = ((MutableFloatState) pagerState.d.d).getFloatValue();
                float target = page + offset;
                // page plus offset is passed with bounds 0 and entries.a() - 1. With three entries
                // the upper bound is 2.
                return RangesKt.coerceIn(target, 0.0F, ((ch.a_2) entries).a() - 1);
            }
            case 8: {

                CoroutineScope scope = (CoroutineScope) this.first;
                v1.b_2 pagerState = (v1.b_2) this.second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlockTwo(pagerState, null, 21));
                return Unit.INSTANCE;
            }
            case 7: {

                pa.f_2 factory = (pa.f_2) this.first;
                rh.e_2 kClass = (rh.e_2) this.second;
                return CollectionsKt.listOf(new Pair(factory, kClass));
            }
            case 6: {
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                Function0 action = (Function0) this.second;
                // action runs only when removeLastLinked returns false.
                if (!viewModel.removeLastLinked()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {

                SessionsViewModel listViewModel = (SessionsViewModel) this.first;
                MutableState bodyState = (MutableState) this.second;
                String body = (String) bodyState.getValue();
                Intrinsics.checkNotNullParameter(body, "body");
                mutableStateFlow = listViewModel.mutableState;
                ReportUi report = (ReportUi) mutableStateFlow.getValue();
                if (!report.busy && !report.sent) {
                    // The length of StringsKt.trim(body) must be 3 to 2000 inclusive; other lengths, a
                    // busy report or a sent one do nothing.
                    int length = StringsKt.trim(body).toString().length();
                    if (3 <= length && length < 2001) {
                        Object c;
                        do {
                            c = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(c, ReportUi.copy((ReportUi) c, null, null, true, null, 19)));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageJobContinuation(report, body, listViewModel, null));


                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SettingsViewModel vm2 = (SettingsViewModel) this.first;
                String handle = ((BlockedUser) this.second).getHandle2();

                Intrinsics.checkNotNullParameter(handle, "handle");
                mutableStateFlow = vm2.state;
                Object s;
                SettingsUi updatedUi;
                List remaining;
                // The blocked user is removed from state before the job is launched. A null list
                // stays null, and every user with the same handle is dropped.
                do {
                    s = mutableStateFlow.getValue();
                    SettingsUi currentUi = (SettingsUi) s;
                    ArrayList c;
                    Iterable blocked = currentUi.blocked;
                    if (blocked == null) {
                        c = null;
                    } else {
                        c = new ArrayList();
                        for (Object user : blocked) {
                            if (!Intrinsics.areEqual(((BlockedUser) user).getHandle2(), handle)) {
                                c.add(user);
                            }
                        }

                    }
                    remaining = c;
                    updatedUi = SettingsUi.copy$default(currentUi, null, false, null, false, null, false, null, null, null, false, null, null, null, null, remaining, null, false, null, null, false, null, false, 4177919);
                } while (!mutableStateFlow.compareAndSet(s, updatedUi));
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallTaskLambda(vm2, handle, null, 12));
                return Unit.INSTANCE;
            }
            case 3: {
                SettingsViewModel vm = (SettingsViewModel) this.first;
                String sessionId = ((AccountSession) this.second).getId();
                Intrinsics.checkNotNullParameter(sessionId, "id");
                mutableStateFlow = vm.state;
                // The session list from before the removal is read here and handed to the job.
                List list = ((SettingsUi) mutableStateFlow.getValue()).sessions;
                Object currentValue;
                SettingsUi settingsUi;
                List remaining;
                do {
                    currentValue = mutableStateFlow.getValue();
                    settingsUi = (SettingsUi) currentValue;
                    Iterable sessions = settingsUi.sessions;
                    ArrayList c;
                    // A null session list stays null; every session with a matching id is removed.
                    if (sessions == null) {
                        c = null;
                    } else {
                        c = new ArrayList();
                        for (Object session : sessions) {
                            if (!Intrinsics.areEqual(((AccountSession) session).getId(), sessionId)) {
                                c.add(session);
                            }
                        }
                    }
                    remaining = c;
                } while (!mutableStateFlow.compareAndSet(currentValue, SettingsUi.copy$default(settingsUi, null, false, null, false, null, false, null, remaining, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194175)));

                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallTaskLambda(vm, sessionId, list, null, 7));

                return Unit.INSTANCE;
            }
            case 2: {
                LinkedDevice item = (LinkedDevice) this.second;
                ((Function1) this.first).invoke(item);
                return Unit.INSTANCE;
            }
            case 1: {
                Credit item2 = (Credit) this.first;
                ((MutableState) this.second).setValue(item2);
                return Unit.INSTANCE;
            }
            case 0: {
                Function1 onTheme = (Function1) this.first;
                AppTheme preset = (AppTheme) this.second;
                onTheme.invoke(preset);
                return Unit.INSTANCE;
            }
            default: {
                GroupViewModel groupViewModel = (GroupViewModel) this.first;
                MutableState visible = (MutableState) this.second;
                MutableStateFlow selected = groupViewModel.selected;
                // Selection and results are reset each time, but details load only when none are
                // present yet. visible is set last.
                selected.setValue(MapsKt.emptyMap());
                MutableStateFlow results = groupViewModel.results;
                results.setValue(EmptyList.INSTANCE);
                if (groupViewModel.details.getValue() == null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(groupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupLoadLambda(groupViewModel, null, 6));
                }
                visible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
