package app.ui;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One function object whose action is chosen by selector. Each case casts the receiver held in V
 * to its own type, so pairing a selector with the wrong receiver fails with ClassCastException.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    public final int selector;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int selector) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.selector = selector;
    }

    /**
     * Selector 4 is labelled cancelCreate()V and every other selector create()V. The call itself
     * still goes by selector.
     */
    public ActionDispatcher(app.ui2.GroupsViewModel groupsViewModel, int selector) {
        super(0, groupsViewModel, app.ui2.GroupsViewModel.class, selector != 4 ? "create" : "cancelCreate", selector != 4 ? "create()V" : "cancelCreate()V", 0, 0);
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                View view = (View) this.V;
                // Read once, so both version checks below use the same level.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    c0.g_2.h(view);
                }
                // Stays null below API 29 or when the view has no capture session, so callers must
                // handle a null result.
                h2.i sessionCompat = null;
                if (sdkInt >= 29) {
                    ContentCaptureSession session = d4.a_2.b(view);
                    if (session != null) {
                        sessionCompat = new h2.i(session, view);
                    }
                }
                return sessionCompat;
            }
            case 1: {
                app.ui2.GroupsViewModel groupsViewModel = (app.ui2.GroupsViewModel) this.V;
                MutableStateFlow mutableStateFlow = groupsViewModel.state;
                Object value;
                // Retries until k accepts an update built from the value just read, so a
                // concurrent change to the state is not overwritten.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.ui2.GroupsUiState.copy((app.ui2.GroupsUiState) value, null, null, null, null, false, null, false, new app.ui2.CreateDraft("", "", null, false, null), null, null, false, false, 3967)));
                return Unit.INSTANCE;
            }
            case 2:
                ((app.ui2.GroupsViewModel) this.V).refresh();
                return Unit.INSTANCE;
            case 3: {
                app.ui2.GroupsViewModel groupsViewModel = (app.ui2.GroupsViewModel) this.V;
                MutableStateFlow mutableStateFlow = groupsViewModel.state;
                app.ui2.CreateDraft createDraft = ((app.ui2.GroupsUiState) mutableStateFlow.getValue()).create;
                // Needs an open draft that is not busy and a name of at least two characters after
                // b1. Otherwise nothing happens, which also turns away a second submit.
                if (createDraft != null && !createDraft.busy && StringsKt.trim(createDraft.name).toString().length() >= 2) {
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, app.ui2.GroupsUiState.copy((app.ui2.GroupsUiState) value, null, null, null, null, false, null, false, app.ui2.CreateDraft.copy(createDraft, null, null, null, true, null, 7), null, null, false, false, 3967)));
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(groupsViewModel), null, null, new CallParticipants(groupsViewModel, createDraft, null, 9), 3, null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                app.ui2.GroupsViewModel groupsViewModel = (app.ui2.GroupsViewModel) this.V;
                MutableStateFlow mutableStateFlow = groupsViewModel.state;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.ui2.GroupsUiState.copy((app.ui2.GroupsUiState) value, null, null, null, null, false, null, false, null, null, null, false, false, 3967)));
                return Unit.INSTANCE;
            }
            case 5: {
                app.ui3.QrViewModel qrViewModel = (app.ui3.QrViewModel) this.V;
                MutableStateFlow mutableStateFlow = qrViewModel.uiState;
                Object value = mutableStateFlow.getValue();
                // Only a QrScanned state is acted on; any other state leaves this call without
                // effect.
                app.ui3.QrScanned scanned = value instanceof app.ui3.QrScanned ? (app.ui3.QrScanned) value : null;
                if (scanned != null) {
                    // Set to idle before launching, so a repeat call finds nothing scanned and
                    // cannot launch twice.
                    mutableStateFlow.setValue(app.ui3.QrIdle.INSTANCE);
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(qrViewModel), null, null, new CallParticipants(qrViewModel, scanned, null, 14), 3, null);
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((app.ui3.QrViewModel) this.V).loadQr();
                return Unit.INSTANCE;
            case 7: {
                MutableStateFlow mutableStateFlow = ((app.ui3.QrViewModel) this.V).uiState;
                // Resets only from an error or expired state; loading, scanned and other states
                // are kept.
                if (mutableStateFlow.getValue() instanceof app.ui3.QrError || Intrinsics.areEqual(mutableStateFlow.getValue(), app.ui3.QrExpired.INSTANCE)) {
                    mutableStateFlow.setValue(app.ui3.QrIdle.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((app.ui3.QrViewModel) this.V).loadQr();
                return Unit.INSTANCE;
            case 9: {
                app.ui3.QrViewModel qrViewModel = (app.ui3.QrViewModel) this.V;
                // Polling stops before the state turns Loading and restarts after it, so only one
                // poller runs. qrState.getClass() throws NullPointerException if it is null.
                qrViewModel.stopPolling();
                MutableStateFlow qrState = qrViewModel.qrState;
                qrState.getClass();
                qrState.setValue(app.ui3.QrLoading.INSTANCE);
                qrViewModel.startPolling();
                return Unit.INSTANCE;
            }
            case 10:
                ((c.c0_2) this.V).e();
                return Unit.INSTANCE;
            case 11:
                ((c.c0_2) this.V).e();
                return Unit.INSTANCE;
            case 12:
                ((app.ui4.ConversationViewModel2) this.V).submitPendingRequest();
                return Unit.INSTANCE;
            case 13:
                return ((f2.e_2) this.V).R();
            case 14: {
                f3.g_2 invalidation = (f3.g_2) this.V;
                e1.r0_2 focusTargets = invalidation.c;
                e1.r0_2 focusEvents = invalidation.d;
                f3.k_2 focusOwner = invalidation.a;
                f3.u_2 activeTarget = focusOwner.h;
                // With no active target, every pending focus-event node is set Inactive.
                if (activeTarget == null) {
                    Object[] elements = focusEvents.b;
                    long[] metadata = focusEvents.a;
                    // Each metadata long holds one control byte for each of 8 slots. When the
                    // array has fewer than 2 entries, lastGroup is negative and nothing is
                    // scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // -9187201950435737472L is 0x8080808080808080. A group is skipped only
                            // when every control byte has its top bit set and its lowest bit
                            // clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group before the last and 7 for the last.
                                // With lastGroup 3, groups 0 to 2 scan 8 slots and group 3 scans
                                // 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks an occupied slot. The shift
                                    // moves to the next slot's byte.
                                    if ((word & 0xffL) < 128L) {
                                        ((f3.e_2) elements[(group << 3) + slot]).B0(f3.t_2.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.h0) {
                    // Z0 runs before Y0 is read, so the state passed to the ancestors is the one
                    // read after Z0.
                    if (focusTargets.c(activeTarget)) {
                        activeTarget.Z0();
                    }
                    f3.t_2 focusState = activeTarget.Y0();
                    if (!activeTarget.U.h0) {
                        w3.a_2.b("visitAncestors called on an unattached node");
                    }
                    a3.q_2 node = activeTarget.U;
                    z3.h0_2 layoutNode = z3.f_2.x(activeTarget);
                    // Counts nodes with bit 0x400 from the target upward. Event nodes before a
                    // second such node get the target's state, and the ones above it get
                    // ActiveParent.
                    int activeCount = 0;
                    while (layoutNode != null) {
                        // A layout node whose aggregate X lacks both bits of 0x1400 is skipped
                        // whole.
                        if ((((a3.q_2) layoutNode.y0.g).X & 0x1400) != 0) {
                            for (; node != null; node = node.Y) {
                                int kindSet = node.W;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        activeCount++;
                                    }
                                    if (node instanceof f3.e_2 && focusEvents.c(node)) {
                                        if (activeCount <= 1) {
                                            ((f3.e_2) node).B0(focusState);
                                        } else {
                                            ((f3.e_2) node).B0(f3.t_2.ActiveParent);
                                        }
                                        // Removed here, so the sweep below sets only event nodes
                                        // off the ancestor path to Inactive.
                                        focusEvents.l(node);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            w6.c1_2 nodeChain = layoutNode.y0;
                            if (nodeChain != null) {
                                node = (z3.w1_2) nodeChain.f;
                                continue;
                            }
                        }
                        node = null;
                    }
                    Object[] elements = focusEvents.b;
                    long[] metadata = focusEvents.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((f3.e_2) elements[(group << 3) + slot]).B0(f3.t_2.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // A detached active target (h0 false) gets no state updates; its pending entries
                // are only dropped by the clearing below.
                if (focusOwner.h == null || focusOwner.c.Y0() == f3.t_2.Inactive) {
                    focusOwner.d();
                }
                // Both sets are cleared and e reset after every pass, whichever branch ran.
                focusTargets.b();
                focusEvents.b();
                invalidation.e = false;
                return Unit.INSTANCE;
            }
            case 15: {
                f9.v_2 database = (f9.v_2) this.V;
                hi.d_2 coroutineScope = database.a;
                // An unset scope or connection manager ends in an exception. If l returns, throw
                // null raises NullPointerException.
                if (coroutineScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // The scope is cancelled before i() runs and before the connection is closed.
                ci.c0_2.g(coroutineScope, null);
                database.i();
                f9.r_2 connectionManager = database.e;
                if (connectionManager != null) {
                    try {
                        ((h9.b_2) connectionManager.f).close();
                    } catch (Throwable closeFailure) {
                        // The close failure is rethrown unchanged, checked or not, without
                        // wrapping.
                        throw sneakyThrow(closeFailure);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                throw null;
            }
            case 16:
                ((app.call2.CallManager) this.V).onAction();
                return Unit.INSTANCE;
            case 17: {
                MutableStateFlow mutableStateFlow = ((app.register.ForgotViewModel) this.V).state;
                app.register.ForgotUiState forgotUiState = new app.register.ForgotUiState(7, null, null);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(forgotUiState);
                return Unit.INSTANCE;
            }
            case 18: {
                MutableStateFlow mutableStateFlow = ((app.register.TicketViewModel) this.V).state;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.register.LoginUi.copy((app.register.LoginUi) value, 0, 13)));
                return Unit.INSTANCE;
            }
            case 19: {
                MutableStateFlow mutableStateFlow = ((app.register.AddEmailViewModel) this.V).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.register.SetupUiState.copy((app.register.SetupUiState) value, false, null, app.register.VerificationStatus.Idle, null, null, false, 59)));
                return Unit.INSTANCE;
            }
            case 20:
                ((app.status.StatusViewModel) this.V).reset();
                return Unit.INSTANCE;
            case 21: {
                app.status.StatusViewModel statusViewModel = (app.status.StatusViewModel) this.V;
                MutableStateFlow mutableStateFlow = statusViewModel.state;
                // Ignored while loading. Otherwise lastResult is cleared and loading set before
                // the job starts.
                if (!((app.status.StatusUiState) mutableStateFlow.getValue()).loading) {
                    statusViewModel.lastResult = null;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                        ((app.status.StatusUiState) value).getClass();
                    } while (!mutableStateFlow.compareAndSet(value, new app.status.StatusUiState(true, null, false)));
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(statusViewModel), null, null, new app.ui2.CoroutineBlock(statusViewModel, null, 13), 3, null);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                app.search.SearchViewModel searchViewModel = (app.search.SearchViewModel) this.V;
                app.index.IndexBuilder indexBuilder = searchViewModel.session;
                // Needs both session and nextCursor; without either, nothing happens.
                if (indexBuilder != null) {
                    app.index.MeterCollector meterCollector = searchViewModel.nextCursor;
                    if (meterCollector != null) {
                        String query = ((app.search.MessagePages) searchViewModel.resultsState.getValue()).query;
                        Job searchJob = searchViewModel.searchJob;
                        // A new job starts only when there is no job or its a() is false, so calls
                        // do not stack searches.
                        if (searchJob == null || !searchJob.a()) {
                            searchViewModel.searchJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(searchViewModel), null, null, new a3.v_2(indexBuilder, query, meterCollector, searchViewModel, null, 19), 3, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23:
                return f3.u_2.b1(((j1.f0_2) this.V).p0);
            case 24: {
                j2.z0_2 controller = (j2.z0_2) this.V;
                controller.c();
                controller.l();
                return Unit.INSTANCE;
            }
            case 25:
                ((j2.z0_2) this.V).n();
                return Unit.INSTANCE;
            case 26: {
                app.settings.SettingsViewModel settingsViewModel = (app.settings.SettingsViewModel) this.V;
                settingsViewModel.getClass();
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new app.settings.CacheActionCoroutine(settingsViewModel, null, 11), 3, null);
                return Unit.INSTANCE;
            }
            case 27: {
                app.settings.SettingsViewModel settingsViewModel = (app.settings.SettingsViewModel) this.V;
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                // A busy state ignores the call; busy is set before the job starts.
                if (!((app.settings.SettingsUi) mutableStateFlow.getValue()).busy) {
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, app.settings.SettingsUi.copy((app.settings.SettingsUi) value, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, true, null, false, 524287)));
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new app.settings.CacheActionCoroutine(settingsViewModel, null, 12), 3, null);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                app.settings.SettingsViewModel settingsViewModel = (app.settings.SettingsViewModel) this.V;
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                // The full list is read before the update and handed to the job, while the state
                // keeps only current sessions.
                List sessions = ((app.settings.SettingsUi) mutableStateFlow.getValue()).sessions;
                Object value;
                app.settings.SettingsUi settingsUi;
                ArrayList currentSessions;
                do {
                    value = mutableStateFlow.getValue();
                    settingsUi = (app.settings.SettingsUi) value;
                    // Recomputed on each retry from the value just read. A null list stays null.
                    Iterable allSessions = settingsUi.sessions;
                    if (allSessions != null) {
                        currentSessions = new ArrayList();
                        for (Object session : allSessions) {
                            if (((app.account2.AccountSession) session).isCurrent()) {
                                currentSessions.add(session);
                            }
                        }
                    } else {
                        currentSessions = null;
                    }
                } while (!mutableStateFlow.compareAndSet(value, app.settings.SettingsUi.copy(settingsUi, null, false, null, false, null, false, null, currentSessions, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194175)));
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new app.register.TaskContinuation(settingsViewModel, sessions, null, 27), 3, null);
                return Unit.INSTANCE;
            }
            default:
                ((app.ui3.QrViewModel) this.V).loadQr();
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves unchanged. The return
        // type lets a caller write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
