/*
 * Runs a no-argument UI callback on one of several view models. invoke switches on kind and casts
 * the stored receiver to the settings, privacy, profile, sessions or media picker view model that
 * branch needs. Most branches rebuild a MutableStateFlow value through a compare-and-set loop with
 * a masked copy, then launch a coroutine in the view model's scope for the slower work. Other
 * branches toggle stored preferences, forward to a view model method, or offer an edit or trim
 * request on the picker's event channel.
 */
package app.settings;

import android.net.Uri;

import app.ui4.ChatQuery;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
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
import app.playback.PlaybackCoroutine;
import app.whisper.Whisper;
import app.whisper.WhisperDraft;
import app.whisper.WhisperText;
import app.whisper.MediaType;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.WhispersUi;
import app.whisper2.PendingTrim;
import app.whisper2.PublishCompose;
import app.whisper2.PublishItem;
import app.whisper2.TextComposeState;
import app.whisper2.MetadataLambda;
import app.whisper2.ContentType;
import app.whisper2.TrimVideoRequest;
import app.whisper2.EditImage;
import app.ui2.MessageJobContinuation;
import app.util2.AppHelpers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.Channel;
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
 * to the view model type that kind expects. Kind 0 (a link's progress cleared) is not kept:
 * nothing in the program builds it, and it named classes that exist nowhere (LinkViewModel,
 * LinkProgress).
 */
public final class ReportUiAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch taken in invoke. Any value without its own case, including 0 and 29, runs
     * the publish branch at the end.
     */
    public final int kind;

    /**
     * Supplies names for the second constructor. Kinds 19 to 25, 28 and 29 have their own entries:
     * 22 and 24 share one name, as do 23 and 25. Every other kind falls back to closeViewers.
     */
    private static final String actionName(int kind) {
        switch (kind) {
            case 19: return "applyAudience";
            case 20: return "dismissAudience";
            case 21: return "closePrivacy";
            case 22: return "confirm";
            case 23: return "dismissConfirm";
            case 24: return "confirm";
            case 25: return "dismissConfirm";
            case 28: return "editDraft";
            case 29: return "publish";
            default: return "closeViewers";
        }
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl and stores kind; the mode
     * argument is not kept.
     */
    public ReportUiAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Uses arity 0 and MediaPickerViewModel as owner, and builds the signature from the action
     * name plus "()V"; for example, kind 29 gives publish()V.
     */
    public ReportUiAction(int kind, Object v) {
        super(0, v, MediaPickerViewModel.class, ReportUiAction.actionName(kind), ReportUiAction.actionName(kind) + "()V", 0);
        this.kind = kind;
    }

    // The last argument of each copy(...) call is a bit mask of the fields taken over from the current state.
    @Override
    public final Object invoke() {
        // Each branch casts receiver to the view model it expects, so a receiver of another type
        // fails with ClassCastException here. Every path returns Unit.INSTANCE.
        switch (this.kind) {
            case 1: {
                // Reads the stored sound flag and writes its negation both to the state flow and
                // to the "sound" preference; apply() saves that preference asynchronously.
                ThemePreferences preferences = ((SettingsViewModel) this.receiver).look;
                boolean enabled = (Boolean) preferences.sound.getValue();
                boolean z = !enabled;
                MutableStateFlow soundState = preferences.soundState;
                Boolean newValue = z;
                soundState.setValue(newValue);
                preferences.preferences.edit().putBoolean("sound", z).apply();
                // An ActionRunnable goes to the chime executor only when sound was off and has
                // just been turned on.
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
                if (visible != null) {
                    boolean current = visible;
                    Object value;
                    // Mask 31 keeps the first five fields and sets the sixth to the negated value.
                    // The loop re-reads and retries whenever another writer changed the state
                    // between getValue and compareAndSet, so a concurrent update is not
                    // overwritten.
                    while (!sf.compareAndSet(value = sf.getValue(),
                            PrivacyUiState.copy$default((PrivacyUiState) value, null, null, null, null, false, !current, 31))) {}
                    // The coroutine receives the value from before the toggle. When preview is
                    // null, nothing changes and no coroutine starts.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryCoroutine(0, vm, current));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                // Mask 59 leaves only bit 4 clear, so only the third field is replaced, by null.
                while (!sf.compareAndSet(value = sf.getValue(), PrivacyUiState.copy((PrivacyUiState) value, null, null, null, null, false, null, 59))) {}
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                // Same update as case 3.
                while (!sf.compareAndSet(value = sf.getValue(), PrivacyUiState.copy((PrivacyUiState) value, null, null, null, null, false, null, 59))) {}
                return Unit.INSTANCE;
            }
            case 5: {
                PrivacyViewModel vm = (PrivacyViewModel) this.receiver;
                PickerState picker = ((PrivacyUiState) vm.uiState.getValue()).picker;
                if (picker != null) {
                    // Nothing is fetched when there is no picker or its next value is null;
                    // otherwise next is passed along with the picker's query.
                    Integer targetId = picker.next;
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
                // A save starts only when a picker exists, has at least one added or removed
                // entry, and is not already marked as saving.
                if (picker != null && (!((Collection) picker.added).isEmpty() || !((Collection) picker.removed).isEmpty()) && !picker.saving) {
                    Object value;
                    // Mask 55 clears bit 8, so the fourth field is replaced by a copy of the
                    // picker. That copy is built from the snapshot read before the loop, not from
                    // the value each retry re-reads.
                    while (!sf.compareAndSet(value = sf.getValue(),
                            PrivacyUiState.copy((PrivacyUiState) value, null, null, null,
                            PickerState.copy(picker, null, null, null, 0, false, null, null, true, null, 511), false, null, 55))) {}
                    // The coroutine receives the same pre-loop picker snapshot.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(vm, picker, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateFlow sf = ((PrivacyViewModel) this.receiver).state;
                Object value;
                // Mask 47 clears bit 16, so the fifth, boolean field becomes false. Case 8 does
                // the same, and case 11 sets it to true.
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
                // When requestMode is null, the state is left alone and no coroutine is launched.
                Boolean enabled = ((SettingsUi) sf.getValue()).requestMode;
                if (enabled != null) {
                    boolean current = enabled;
                    boolean z = !current;
                    Object value;
                    // Mask 4186111 sets every bit for 22 fields except 8192, so only the
                    // fourteenth field is replaced, by the toggled value z.
                    while (!sf.compareAndSet(value = sf.getValue(),
                            SettingsUi.copy$default((SettingsUi) value, null, false, null, false, null, false, null, null, null, false,
                            null, null, null, z, null, null, false, null, null, false, null, false, 4186111))) {}
                    // The coroutine receives both the new value and the previous one.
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
                // Mask 28 keeps busy, error and sent and passes null for shot and preview, which
                // clears both.
                while (!sf.compareAndSet(value = sf.getValue(), ReportUi.copy((ReportUi) value, null, null, false, null, 28))) {}
                return Unit.INSTANCE;
            }
            case 13: {
                SettingsViewModel vm = (SettingsViewModel) this.receiver;
                // Cases 13 and 14 differ only in the last argument given to CacheActionCoroutine.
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
                // The banner's text is stored under "banner_dismissed" before the state flow is
                // set to null; with no banner, nothing is written.
                MutableStateFlow banner = repository.bannerState;
                MaintenanceBanner value = (MaintenanceBanner) banner.getValue();
                if (value != null) {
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
            case 18: {
                MutableStateFlow sf = ((MediaPickerViewModel) this.receiver).uiState;
                Object value;
                // Mask 786431 lacks only bit 262144, so the nineteenth field becomes null.
                while (!sf.compareAndSet(value = sf.getValue(),
                        WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, 786431))) {}
                return Unit.INSTANCE;
            }
            case 19: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.receiver;
                MutableStateFlow sf = vm.uiState;
                // The pair is read before the loop clears its slot, so the whisper and the chosen
                // type stay available afterwards.
                Pair pair = ((WhispersUi) sf.getValue()).audienceFor;
                if (pair != null) {
                    Whisper w = (Whisper) pair.getFirst();
                    MediaType selected = (MediaType) pair.getSecond();
                    Object value;
                    // Mask 1046527 lacks only bit 2048, so the twelfth field becomes null.
                    while (!sf.compareAndSet(value = sf.getValue(),
                            WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, 1046527))) {}
                    // Further work happens only when the chosen type differs from the whisper's
                    // current one. The item is updated locally first, then the coroutine gets the
                    // whisper, the new type and the old privacy string.
                    if (selected != w.getPrivacyEnum()) {
                        String old = w.getPrivacy();
                        vm.mapItemsById(w.getId(), new MetadataLambda(selected, 1));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackCoroutine(vm, w, selected, old, null, 3));
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                MutableStateFlow sf = ((MediaPickerViewModel) this.receiver).uiState;
                Object value;
                // Applies the same clearing as case 19 but applies no choice.
                while (!sf.compareAndSet(value = sf.getValue(),
                        WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, 1046527))) {}
                return Unit.INSTANCE;
            }
            case 21: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.receiver;
                MutableStateFlow sf = vm.uiState;
                Object value;
                // Mask 1044479 lacks only bit 4096, so the thirteenth field becomes null.
                while (!sf.compareAndSet(value = sf.getValue(),
                        WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, 1044479))) {}
                // Resuming runs after the state write, and the feed scope is read from the state
                // as it stands at that point.
                if (vm.paused) {
                    vm.paused = false;
                    vm.loadFilter(((WhispersUi) sf.getValue()).feed.scope, true);
                    vm.startPolling();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MediaPickerViewModel m = (MediaPickerViewModel) this.receiver;
                // Cases 22 and 24 both call confirmPending, and cases 23 and 25 both call
                // clearMessage.
                m.confirmPending();
                return Unit.INSTANCE;
            }
            case 23: {
                ((MediaPickerViewModel) this.receiver).clearMessage();
                return Unit.INSTANCE;
            }
            case 24: {
                MediaPickerViewModel m = (MediaPickerViewModel) this.receiver;
                m.confirmPending();
                return Unit.INSTANCE;
            }
            case 25: {
                ((MediaPickerViewModel) this.receiver).clearMessage();
                return Unit.INSTANCE;
            }
            case 26: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.receiver;
                MutableStateFlow sf = vm.uiState;
                TextComposeState tc = ((WhispersUi) sf.getValue()).text;
                if (tc != null) {
                    Regex pattern = WhisperText.controlCharPattern;
                    // Sending needs a compose state, non-empty text after sanitize, no send
                    // already marked busy, and a known user id; if any is missing, nothing
                    // changes.
                    String cleaned = WhisperText.sanitize(tc.text);
                    if (!tc.busy && cleaned.length() != 0) {
                        String uid = vm.currentUserId;
                        if (uid != null) {
                            Object value;
                            // Mask 1048559 lacks only bit 16, so the fifth field becomes a copy of
                            // the pre-loop text state. In that copy, mask 7 keeps the first three
                            // fields, sets the fourth to true and the fifth to null.
                            while (!sf.compareAndSet(value = sf.getValue(),
                                    WhispersUi.copy((WhispersUi) value, null, null, 0L, null,
                                    TextComposeState.copy(tc, null, 0, null, true, null, 7), null, false, null, null, null, null,
                                    null, null, null, null, null, false, null, null, null, 1048559))) {}
                            // The coroutine gets the sanitized text, not the raw text.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageJobContinuation(vm, tc, uid, cleaned, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MutableStateFlow sf = ((MediaPickerViewModel) this.receiver).uiState;
                TextComposeState tc = ((WhispersUi) sf.getValue()).text;
                // A busy compose state blocks closing, while a missing compose state does not.
                if (tc == null || !tc.busy) {
                    Object prev;
                    WhispersUi ui;
                    ContentType sheet;
                    // Mask 1048551 lacks bits 8 and 16. The fourth field, the sheet, is cleared
                    // only when it is TEXT and otherwise kept, and the fifth field becomes null.
                    // The sheet is re-read on every retry.
                    do {
                        prev = sf.getValue();
                        ui = (WhispersUi) prev;
                        sheet = ui.sheet;
                    } while (!sf.compareAndSet(prev,
                            WhispersUi.copy(ui, null, null, 0L, sheet == ContentType.TEXT ? null : sheet, null, null, false, null,
                            null, null, null, null, null, null, null, null, false, null, null, null, 1048551)));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.receiver;
                Channel events = vm.events;
                MutableStateFlow sf = vm.uiState;
                PublishCompose pc = ((WhispersUi) sf.getValue()).publish;
                // Editing needs a publish state that is not busy and a current draft that has a
                // file. Kinds other than IMAGE and VIDEO do nothing.
                if (pc != null && !pc.busy) {
                    WhisperDraft d = pc.currentItem().draft;
                    File file = d.file;
                    String existing = d.editSession;
                    Uri uri = d.source;
                    if (file != null) {
                        switch (d.kind) {
                            case IMAGE: {
                                // GIF images are skipped, and no event is sent for them.
                                if (Intrinsics.areEqual(d.mime, "image/gif")) {
                                    break;
                                }
                                String name;
                                if (existing == null) {
                                    // Name for a new edit session: time and a running counter in base 36, plus a random number.
                                    long now = System.currentTimeMillis();
                                    CharsKt.checkRadix(36);
                                    String time = Long.toString(now, 36);
                                    // The counter is a shared static that is read and then
                                    // incremented. In base 36, a count of 35 gives "z" and 36
                                    // gives "10".
                                    int count = AppHelpers.traceCount++;
                                    CharsKt.checkRadix(36);
                                    String counter = Integer.toString(count, 36);
                                    IntRange range = new IntRange(0, 9999);
                                    kotlin.random.Random random = kotlin.random.Random.Default;
                                    // Any dots in the joined text become underscores.
                                    name = StringsKt.replace("l" + time + counter + AppHelpers.firstOrNoSuchElement(range), '.', '_', false);
                                } else {
                                    name = existing;
                                }
                                // Only a newly made name is recorded, by mapping the publish state
                                // with a ChatQuery for it. Mask 1048543 lacks only bit 32, so the
                                // sixth field is replaced. If publish has become null meanwhile,
                                // the state is written back unchanged.
                                if (existing == null) {
                                    Object prev;
                                    WhispersUi ui;
                                    do {
                                        prev = sf.getValue();
                                        ui = (WhispersUi) prev;
                                        PublishCompose current = ui.publish;
                                        if (current != null) {
                                            ui = WhispersUi.copy(ui, null, null, 0L, null, null, current.mapAt(new ChatQuery(name, 8)),
                                                    false, null, null, null, null, null, null, null, null, null,
                                                    false, null, null, null, 1048543);
                                        }
                                    } while (!sf.compareAndSet(prev, ui));
                                }
                                // Without a source Uri, the draft file's Uri is used instead, so
                                // checkNotNull passes on both paths.
                                if (uri == null) {
                                    uri = Uri.fromFile(file);
                                }
                                Intrinsics.checkNotNull(uri);
                                events.offer(new EditImage(uri, name));
                                break;
                            }
                            case VIDEO: {
                                String session = d.session;
                                // pendingTrim is set, carrying the draft's session, before the
                                // trim request is offered.
                                vm.pendingTrim = new PendingTrim(null, session, true);
                                if (uri == null) {
                                    uri = Uri.fromFile(file);
                                }
                                Intrinsics.checkNotNull(uri);
                                events.offer(new TrimVideoRequest(uri, null));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.receiver;
                MutableStateFlow sf = vm.uiState;
                PublishCompose pc = ((WhispersUi) sf.getValue()).publish;
                if (pc != null && !pc.busy) {
                    String uid = vm.currentUserId;
                    if (uid != null) {
                        // Index of the first item that needs trimming, or -1.
                        int index = 0;
                        // Trim flags [false, true, true] give index 1, while an empty list or one
                        // with no flagged item gives -1.
                        Iterator iterator = pc.items.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((PublishItem) iterator.next()).trim) {
                                break;
                            }
                            index++;
                        }
                        // When an item is flagged, the publish copy uses mask 13, which replaces
                        // the second field with that index and the fifth with a message. The
                        // branch then returns without publishing.
                        if (index >= 0) {
                            Object prev;
                            WhispersUi ui;
                            do {
                                prev = sf.getValue();
                                ui = (WhispersUi) prev;
                                PublishCompose current = ui.publish;
                                if (current != null) {
                                    ui = WhispersUi.copy(ui, null, null, 0L, null, null,
                                            PublishCompose.copy$default(current, null, index, null, false,
                                            "\u0645\u0642\u0637\u0639\u064c \u0647\u0646\u0627 \u0623\u0637\u0648\u0644 \u0623\u0648 \u0623\u0643\u0628\u0631 \u0645\u0646 \u062d\u062f\u0651 \u0627\u0644\u0647\u0645\u0633\u0629 \u2014 \u0642\u0635\u0651\u0647 \u0645\u0646 \u00ab\u062a\u062d\u0631\u064a\u0631\u00bb \u0623\u0648 \u0623\u0632\u0644\u0647 \u0645\u0646 \u0627\u0644\u0634\u0631\u064a\u0637",
                                            13), false, null, null, null, null, null, null, null, null, null, false,
                                            null, null, null, 1048543);
                                }
                            } while (!sf.compareAndSet(prev, ui));
                            return Unit.INSTANCE;
                        }
                        Object value;
                        // Otherwise, the pre-loop publish snapshot gets its fourth field set to
                        // true and its fifth to null before the coroutine starts.
                        while (!sf.compareAndSet(value = sf.getValue(),
                                WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null,
                                PublishCompose.copy$default(pc, null, 0, null, true, null, 7), false, null, null, null, null, null,
                                null, null, null, null, false, null, null, null, 1048543))) {}
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageJobContinuation(vm, pc, uid, null));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
