/*
 * No-argument callbacks whose invoke switches on type and casts first and second to whatever that
 * case needs. Several cases pass second, or part of it, to a Function1 held in first, or write
 * into Compose state. Cases 3 and 4 remove an item from SettingsViewModel.state with a
 * compareAndSet retry loop and then launch a coroutine in the view model's scope. Case 5 does the
 * same for a report. Case 9 returns a Float; every other case returns Unit or throws.
 */
package app.settings;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.account2.AccountSession;
import app.account2.LinkedDevice;
import app.calls.coroutines.CallTaskLambda;
import app.chat2.Tile;
import app.call2.CallKind;
import app.home.HomeViewModel;
import app.status.RequiredUpdate;
import app.ui2.LaunchBlockTwo;
import app.ui2.MessageJobContinuation;
import app.whisper.AudienceKind;
import app.whisper.MediaType;
import app.whisper.WhisperPerson;
import app.whisper2.MediaPickerViewModel;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobKt;
import app.index.ErrorCode;
import app.index.IndexBuilder;
import app.index.SearchException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class for many small callbacks. type picks the branch, and first and second are cast to
 * whatever that branch expects. Type 10 is the search index's guard (IndexBuilder.search). Types 7, 11, 12, 16, 20, 22 to 25, 28 and the default (a group
 * screen's picker reset) are not kept: nothing in the program builds them, and they named classes
 * and members that exist nowhere.
 */
public final class SettingsActionLambda implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * obj and obj2 are stored without checks, so a wrong pairing with type only fails, as a
     * ClassCastException, when invoke runs.
     */
    public SettingsActionLambda(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        switch (this.type) {
            case 0: {
                // A theme preset chosen: handed to the callback.
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Function1) this.first).invoke((CallKind) this.second);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Function1) this.first).invoke(((Tile) this.second).key);
                return Unit.INSTANCE;
            }
            case 21: {

                // If counter holds true, this call only clears it; otherwise offset grows by one.
                // Starting from true and 4, two calls give false and 4, then false and 5.
                MutableState counter = (MutableState) this.first;
                MutableLongState offset = (MutableLongState) this.second;
                if (((Boolean) counter.getValue()).booleanValue()) {
                    counter.setValue(Boolean.FALSE);
                } else {
                    offset.setLongValue(offset.getLongValue() + 1);
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Context context = (Context) this.first;
                // second must be a non-null RequiredUpdate; storeUrl is read before either launch
                // attempt.
                String storeUrl = ((RequiredUpdate) this.second).storeUrl;
                Uri marketUri = Uri.parse("market://details?id=com.example.app");
                // The first attempt targets the store app by package with a fixed market URI.
                // setPackage makes startActivity throw ActivityNotFoundException when no activity
                // in that package handles it, which leads to the fallback.
                Intent j = new Intent("android.intent.action.VIEW", marketUri).setPackage("com.android.vending").addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(j, "addFlags(...)");
                try {
                    context.startActivity(j);
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException ex) {
                }
                // Fall back to the store page from the update info
                try {
                    Uri path = Uri.parse(storeUrl);
                    // The second attempt names no package, so any activity that handles storeUrl
                    // may open it. If none does, the exception is swallowed and Unit is still
                    // returned; other exceptions from either attempt propagate.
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
                viewModel.reorderAuthors(person, person);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Function1) this.first).invoke((AudienceKind) this.second);
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 audioMeta = (Function1) this.first;
                // Only the first component of the Triple reaches the callback; the other two are
                // dropped.
                audioMeta.invoke(((Triple) this.second).getFirst());
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 setMediaKind = (Function1) this.first;
                MediaType mediaType = (MediaType) this.second;
                setMediaKind.invoke(mediaType);
                return Unit.INSTANCE;
            }
            case 10: {

                CoroutineContext coroutineContext = (CoroutineContext) this.first;
                IndexBuilder builder = (IndexBuilder) this.second;
                // ensureActive is run on the context before the closed check, so it comes first.
                JobKt.ensureActive(coroutineContext);
                if (builder.closed.get()) {
                    ErrorCode indexState = ErrorCode.CLOSED;
                    throw new SearchException(indexState);
                }
                // With the index open, storeRoot's secondary field is cast to
                // app.call2.AccountSession and asked to verify storeRoot; any exception from
                // verifySession propagates out of invoke.
                app.call2.AccountSession root = builder.storeRoot;
                ((app.call2.AccountSession) root.secondary).verifySession(root);
                return Unit.INSTANCE;
            }
            case 9: {
                PagerState pagerState = (PagerState) this.first;
                List entries = (List) this.second;
                // The target is the current page plus its offset fraction, for example page 1 with
                // 0.4 gives 1.4; with five entries, 4.6 is clipped to 4.0. entries must not be
                // empty: an upper bound of -1 below 0 makes coerceIn throw
                // IllegalArgumentException.
                float offset = pagerState.getCurrentPageOffsetFraction();
                float page = pagerState.getCurrentPage();
                float target = page + offset;
                // page plus offset is passed with bounds 0 and entries.size() - 1. With three entries
                // the upper bound is 2.
                return RangesKt.coerceIn(target, 0.0F, entries.size() - 1);
            }
            case 8: {

                CoroutineScope scope = (CoroutineScope) this.first;
                PagerState pagerState = (PagerState) this.second;
                // The pager work runs in a coroutine launched on scope, so invoke returns Unit
                // without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlockTwo(pagerState, null, 21));
                return Unit.INSTANCE;
            }
            case 6: {
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                Function0 action = (Function0) this.second;
                if (!viewModel.removeLastLinked()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {

                SessionsViewModel listViewModel = (SessionsViewModel) this.first;
                MutableState bodyState = (MutableState) this.second;
                // bodyState must hold a non-null String; checkNotNullParameter throws otherwise.
                String body = (String) bodyState.getValue();
                Intrinsics.checkNotNullParameter(body, "body");
                mutableStateFlow = listViewModel.mutableState;
                // report is a snapshot taken before the update below, and the launched job
                // receives this snapshot, not the updated state.
                ReportUi report = (ReportUi) mutableStateFlow.getValue();
                if (!report.busy && !report.sent) {
                    // The length of StringsKt.trim(body) must be 3 to 2000 inclusive; other lengths, a
                    // busy report or a sent one do nothing.
                    int length = StringsKt.trim(body).toString().length();
                    // For example, "  hi  " trims to length 2 and is ignored, while " hey " trims
                    // to 3 and goes ahead; the job receives the untrimmed body.
                    if (3 <= length && length < 2001) {
                        Object c;
                        // The loop rereads the state and retries compareAndSet until a copy of the
                        // latest ReportUi, with true as the third value given to copy, replaces
                        // it, so a concurrent change is not overwritten.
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
                // second must be a BlockedUser with a non-null handle; checkNotNullParameter below
                // throws on null.
                String handle = ((BlockedUser) this.second).getHandle2();

                Intrinsics.checkNotNullParameter(handle, "handle");
                mutableStateFlow = vm2.state;
                Object s;
                SettingsUi updatedUi;
                List remaining;
                do {
                    s = mutableStateFlow.getValue();
                    SettingsUi currentUi = (SettingsUi) s;
                    ArrayList c;
                    Iterable blocked = currentUi.blocked;
                    // A null blocked list stays null. Otherwise every user whose handle equals
                    // handle is dropped, duplicates included: from handles a, b, a with handle a,
                    // only b remains.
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
                    // The filtered list is rebuilt inside the loop from each fresh state, so a
                    // retry after a failed compareAndSet filters the newer list instead of reusing
                    // a stale one.
                    updatedUi = SettingsUi.copy$default(currentUi, null, false, null, false, null, false, null, null, null, false, null, null, null, null, remaining, null, false, null, null, false, null, false, 4177919);
                } while (!mutableStateFlow.compareAndSet(s, updatedUi));
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CallTaskLambda(vm2, handle, null, 12));
                return Unit.INSTANCE;
            }
            case 3: {
                SettingsViewModel vm = (SettingsViewModel) this.first;
                String sessionId = ((AccountSession) this.second).getId();
                Intrinsics.checkNotNullParameter(sessionId, "id");
                mutableStateFlow = vm.state;
                // list is read once before the loop, so the launched task gets the sessions as
                // they were before this removal, even if the loop retries.
                List list = ((SettingsUi) mutableStateFlow.getValue()).sessions;
                Object currentValue;
                SettingsUi settingsUi;
                List remaining;
                do {
                    currentValue = mutableStateFlow.getValue();
                    settingsUi = (SettingsUi) currentValue;
                    // Filters the same way as case 4 but by session id: null stays null, and every
                    // session whose id equals sessionId is removed.
                    Iterable sessions = settingsUi.sessions;
                    ArrayList c;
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

                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CallTaskLambda(vm, sessionId, list, null, 7));

                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 sends second, a LinkedDevice, to the callback in first; case 1 instead
                // stores first, a Credit, into the MutableState held in second.
                LinkedDevice item = (LinkedDevice) this.second;
                ((Function1) this.first).invoke(item);
                return Unit.INSTANCE;
            }
            case 1: {
                Credit item2 = (Credit) this.first;
                ((MutableState) this.second).setValue(item2);
                return Unit.INSTANCE;
            }
            default:
                // Any type without a case, negative values included, throws IllegalStateException
                // when invoke runs, not when the instance is built.
                throw new IllegalStateException("no callback of type " + this.type);
        }
    }
}
