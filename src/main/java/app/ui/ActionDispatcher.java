/*
 * Runs one view-model action per selector whenever it is invoked as a no-argument function, and
 * always returns Unit. Most branches read a MutableStateFlow on the receiver and write a modified
 * copy of its value through a compareAndSet retry loop. Several branches also start a coroutine in
 * the receiver's viewModelScope after that write. The create-group and settings branches check a
 * busy flag first, so a repeated call while work is pending does nothing. Any selector without its
 * own case falls through to loading the QR code.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One function object whose action is chosen by selector. Selectors 0, 10, 11, 13 to 15 and 23
 * to 25 were library internals that nothing in the program calls, and the libraries carry them
 * themselves: a view's content-capture session, Compose's focus invalidation pass and text
 * selection and field handles, Room's database close. Each case casts the receiver held in V
 * to its own type, so pairing a selector with the wrong receiver fails with ClassCastException.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    /**
     * Only this value picks the branch in invoke; the name and signature given to the superclass
     * do not affect which branch runs.
     */
    public final int selector;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int selector) {
        super(arity, receiver, owner, name, signature, flags);
        this.selector = selector;
    }

    /**
     * The reported name and signature are "cancelCreate" for selector 4 and "create" for every
     * other selector, while invoke still branches on the selector alone.
     */
    public ActionDispatcher(app.ui2.GroupsViewModel groupsViewModel, int selector) {
        super(0, groupsViewModel, app.ui2.GroupsViewModel.class, selector != 4 ? "create" : "cancelCreate", selector != 4 ? "create()V" : "cancelCreate()V", 0);
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 5, 20 and 21, and any other value without a case here, reach the default
        // branch.
        switch (this.selector) {
            case 1: {
                app.ui2.GroupsViewModel groupsViewModel = (app.ui2.GroupsViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = groupsViewModel.state;
                Object value;
                // If another writer changes the state between getValue and compareAndSet, the set
                // fails and the loop rereads and retries, so concurrent edits are not lost. In the
                // copy, the eighth argument is the draft, here a fresh one with empty name fields.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.ui2.GroupsUiState.copy$default((app.ui2.GroupsUiState) value, null, null, null, null, false, null, false, new app.ui2.CreateDraft("", "", null, false, null), null, null, false, false, 3967)));
                return Unit.INSTANCE;
            }
            case 2:
                ((app.ui2.GroupsViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            case 3: {
                app.ui2.GroupsViewModel groupsViewModel = (app.ui2.GroupsViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = groupsViewModel.state;
                app.ui2.CreateDraft createDraft = ((app.ui2.GroupsUiState) mutableStateFlow.getValue()).create;
                // Submission needs an open draft that is not busy and a name of at least two
                // characters after trimming. For example, " a " trims to "a", which has length 1,
                // so nothing happens.
                if (createDraft != null && !createDraft.busy && StringsKt.trim(createDraft.name).toString().length() >= 2) {
                    Object value;
                    // The draft's busy flag is set before the coroutine starts, so a second call
                    // made while it runs fails the busy check above.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, app.ui2.GroupsUiState.copy$default((app.ui2.GroupsUiState) value, null, null, null, null, false, null, false, app.ui2.CreateDraft.copy$default(createDraft, null, null, null, true, null, 7), null, null, false, false, 3967)));
                    // The coroutine receives the draft read before busy was set, not the updated
                    // copy.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(groupsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallParticipants(groupsViewModel, createDraft, null, 9));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                app.ui2.GroupsViewModel groupsViewModel = (app.ui2.GroupsViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = groupsViewModel.state;
                Object value;
                // Passing null as the draft closes the create form, unlike selector 1, which sets
                // an empty draft.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.ui2.GroupsUiState.copy$default((app.ui2.GroupsUiState) value, null, null, null, null, false, null, false, null, null, null, false, false, 3967)));
                return Unit.INSTANCE;
            }
            case 6:
                ((app.ui3.QrViewModel) this.receiver).loadQr();
                return Unit.INSTANCE;
            case 7: {
                MutableStateFlow mutableStateFlow = ((app.ui3.QrViewModel) this.receiver).uiState;
                // Only an error or expired state is reset to idle; loading or a shown code stays
                // as it is.
                if (mutableStateFlow.getValue() instanceof app.ui3.QrError || Intrinsics.areEqual(mutableStateFlow.getValue(), app.ui3.QrExpired.INSTANCE)) {
                    mutableStateFlow.setValue(app.ui3.QrIdle.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((app.ui3.QrViewModel) this.receiver).loadQr();
                return Unit.INSTANCE;
            case 9: {
                app.ui3.QrViewModel qrViewModel = (app.ui3.QrViewModel) this.receiver;
                // Polling is stopped before the state is set to loading and started only after it.
                qrViewModel.stopPolling();
                MutableStateFlow qrState = qrViewModel.qrState;
                // Calling getClass on a null reference throws NullPointerException here, before
                // any state is changed.
                qrState.getClass();
                qrState.setValue(app.ui3.QrLoading.INSTANCE);
                qrViewModel.startPolling();
                return Unit.INSTANCE;
            }
            case 12:
                ((app.ui4.ConversationViewModel2) this.receiver).submitPendingRequest();
                return Unit.INSTANCE;
            case 16:
                ((app.call2.CallManager) this.receiver).poll();
                return Unit.INSTANCE;
            case 17: {
                MutableStateFlow mutableStateFlow = ((app.register.ForgotViewModel) this.receiver).state;
                // The whole state is replaced with a new object rather than copied from the
                // current value.
                app.register.ForgotUiState forgotUiState = new app.register.ForgotUiState(7, null, null);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(forgotUiState);
                return Unit.INSTANCE;
            }
            case 18: {
                MutableStateFlow mutableStateFlow = ((app.register.TicketViewModel) this.receiver).state;
                Object value;
                // The same compare-and-set retry applies, with the current login state copied
                // through its default-mask helper.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.register.LoginUi.copy$default((app.register.LoginUi) value, 0, 13)));
                return Unit.INSTANCE;
            }
            case 19: {
                MutableStateFlow mutableStateFlow = ((app.register.AddEmailViewModel) this.receiver).uiState;
                Object value;
                do {
                    // Verification status goes back to Idle, and the other fields are copied from
                    // the current value.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.register.SetupUiState.copy((app.register.SetupUiState) value, false, null, app.register.VerificationStatus.Idle, null, null, false, 59)));
                return Unit.INSTANCE;
            }
            case 22: {
                app.search.SearchViewModel searchViewModel = (app.search.SearchViewModel) this.receiver;
                app.index.IndexBuilder indexBuilder = searchViewModel.session;
                // A page load needs both a session and a next cursor; if either is null, the call
                // does nothing.
                if (indexBuilder != null) {
                    app.index.MeterCollector meterCollector = searchViewModel.nextCursor;
                    if (meterCollector != null) {
                        String query = ((app.search.MessagePages) searchViewModel.resultsState.getValue()).query;
                        Job searchJob = searchViewModel.searchJob;
                        // A new job starts only when there is no job or it is no longer active, so calls
                        // do not stack searches.
                        if (searchJob == null || !searchJob.isActive()) {
                            searchViewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.search.MessagePageLoader(indexBuilder, query, meterCollector, searchViewModel, null, 19));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                app.settings.SettingsViewModel settingsViewModel = (app.settings.SettingsViewModel) this.receiver;
                // Throws NullPointerException if the receiver is null, before the coroutine is
                // launched.
                settingsViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.settings.CacheActionCoroutine(settingsViewModel, null, 11));
                return Unit.INSTANCE;
            }
            case 27: {
                app.settings.SettingsViewModel settingsViewModel = (app.settings.SettingsViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                // While verifyBusy is true, calls are ignored; otherwise the copy sets a flag to
                // true before the coroutine is launched.
                if (!((app.settings.SettingsUi) mutableStateFlow.getValue()).verifyBusy) {
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, app.settings.SettingsUi.copy$default((app.settings.SettingsUi) value, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, true, null, false, 524287)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.settings.CacheActionCoroutine(settingsViewModel, null, 12));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                app.settings.SettingsViewModel settingsViewModel = (app.settings.SettingsViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                // The full session list is read once, before the loop, and that list is what the
                // coroutine below receives.
                List sessions = ((app.settings.SettingsUi) mutableStateFlow.getValue()).sessions;
                Object value;
                app.settings.SettingsUi settingsUi;
                ArrayList currentSessions;
                do {
                    value = mutableStateFlow.getValue();
                    settingsUi = (app.settings.SettingsUi) value;
                    Iterable allSessions = settingsUi.sessions;
                    // Only sessions whose getCurrent is true are kept, and a null list stays null.
                    // For example, three sessions with one current leave a list of one.
                    if (allSessions != null) {
                        currentSessions = new ArrayList();
                        for (Object session : allSessions) {
                            if (((app.account2.AccountSession) session).getCurrent()) {
                                currentSessions.add(session);
                            }
                        }
                    } else {
                        currentSessions = null;
                    }
                } while (!mutableStateFlow.compareAndSet(value, app.settings.SettingsUi.copy$default(settingsUi, null, false, null, false, null, false, null, currentSessions, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194175)));
                // The coroutine is given the list from before filtering, so it still sees the
                // sessions that were just removed from the displayed state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.register.TaskContinuation(settingsViewModel, sessions, null, 27));
                return Unit.INSTANCE;
            }
            default:
                ((app.ui3.QrViewModel) this.receiver).loadQr();
                return Unit.INSTANCE;
        }
    }
}
