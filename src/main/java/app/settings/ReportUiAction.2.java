// Piece of ReportUiAction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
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
// ----
    /**
     * Kinds 16, 17, 26, 27 and everything below 19 fall into the default, so they all get the name
     * "closeViewers". Kinds 22 and 24, and also 23 and 25, share a name.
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

// ----
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    public ReportUiAction(int kind, Object v) {
        // The owner is always MediaPickerViewModel here, whatever kind is. The signature is the
        // JVM descriptor of a method with no arguments that returns void.
        super(0, v, MediaPickerViewModel.class, ReportUiAction.actionName(kind), ReportUiAction.actionName(kind) + "()V", 0, 0);
// ----
            case 0: {
                // This only acts on progress that is not null. Progress is cleared only when the
                // status check against "running" fails, so a running link stays visible.
                MutableStateFlow progress = ((LinkViewModel) this.V).repository.progress;
                LinkProgress value = (LinkProgress) progress.getValue();
                if (value != null && !Intrinsics.areEqual(value.status, "running")) {
                    progress.l(null);
                }
                return Unit.INSTANCE;
            }
// ----
                ((MediaPickerViewModel) this.V).closeViewers();
                return Unit.INSTANCE;
            case 18: {
                MutableStateFlow sf = ((MediaPickerViewModel) this.V).uiState;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(),
                        WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, 786431))) {}
                return Unit.INSTANCE;
            }
            case 19: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.V;
                MutableStateFlow sf = vm.uiState;
                Pair pair = ((WhispersUi) sf.getValue()).audienceFor;
                if (pair != null) {
                    Whisper w = (Whisper) pair.getFirst();
                    MediaType selected = (MediaType) pair.getSecond();
                    Object value;
                    // The audience sheet closes whether or not the choice changed.
                    while (!sf.compareAndSet(value = sf.getValue(),
                            WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, 1046527))) {}
                    // The item is updated and the change is sent only when the selection differs
                    // from its current privacy. The old privacy string goes along with the change.
                    if (selected != w.getPrivacyEnum()) {
                        String old = w.getPrivacy();
                        vm.mapItemsById(w.getId(), new MetadataLambda(selected, 1));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackCoroutine(vm, w, selected, old, null, 3));
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                MutableStateFlow sf = ((MediaPickerViewModel) this.V).uiState;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(),
                        WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, 1046527))) {}
                return Unit.INSTANCE;
            }
            case 21: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.V;
                MutableStateFlow sf = vm.uiState;
                Object value;
                while (!sf.compareAndSet(value = sf.getValue(),
                        WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, 1044479))) {}
                // The paused flag is reset before the feed reloads. The filter is read from the
                // state written just above.
                if (vm.paused) {
                    vm.paused = false;
                    vm.loadFilter(((WhispersUi) sf.getValue()).feed.filter, true);
                    vm.startPolling();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MediaPickerViewModel m = (MediaPickerViewModel) this.V;
                m.confirmPending();
                return Unit.INSTANCE;
            }
            case 23: {
                ((MediaPickerViewModel) this.V).clearMessage();
                return Unit.INSTANCE;
            }
            case 24: {
                MediaPickerViewModel m = (MediaPickerViewModel) this.V;
                m.confirmPending();
                return Unit.INSTANCE;
            }
            case 25: {
                ((MediaPickerViewModel) this.V).clearMessage();
                return Unit.INSTANCE;
            }
            case 26: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.V;
                MutableStateFlow sf = vm.uiState;
                TextComposeState tc = ((WhispersUi) sf.getValue()).text;
                if (tc != null) {
                    Regex pattern = WhisperText.controlCharPattern;
                    String cleaned = WhisperText.cleanText(tc.text);
                    // Blank text after cleaning, a busy composer or a missing user id all leave
                    // the state as it is. The cleaned text is sent, not the raw text.
                    if (!tc.busy && cleaned.length() != 0) {
                        String uid = vm.currentUserId;
                        if (uid != null) {
                            Object value;
                            // The composer is marked before the job is launched, so the busy check
                            // above stops a second send.
                            while (!sf.compareAndSet(value = sf.getValue(),
                                    WhispersUi.copy((WhispersUi) value, null, null, 0L, null,
                                    TextComposeState.copy(tc, null, 0, null, true, null, 7), null, false, null, null, null, null,
                                    null, null, null, null, null, false, null, null, null, 1048559))) {}
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageJobContinuation(vm, tc, uid, cleaned, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MutableStateFlow sf = ((MediaPickerViewModel) this.V).uiState;
                TextComposeState tc = ((WhispersUi) sf.getValue()).text;
                // While a text send is busy the sheet stays open. Otherwise only a TEXT sheet is
                // closed, and any other sheet is kept.
                if (tc == null || !tc.busy) {
                    Object prev;
                    WhispersUi ui;
                    ContentType sheet;
                    do {
                        // The sheet is read again on each retry, so the decision always uses the
                        // value being replaced.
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
                MediaPickerViewModel vm = (MediaPickerViewModel) this.V;
                ei.z_2 events = vm.events;
                MutableStateFlow sf = vm.uiState;
                PublishCompose pc = ((WhispersUi) sf.getValue()).publish;
                if (pc != null && !pc.busy) {
                    WhisperDraft d = pc.currentItem().draft;
                    File file = d.file;
                    String existing = d.editSession;
                    Uri uri = d.source;
                    if (file != null) {
                        switch (d.kind) {
                            case IMAGE: {
                                // GIFs skip the editor entirely.
                                if (Intrinsics.areEqual(d.mime, "image/gif")) {
                                    break;
                                }
                                String name;
                                if (existing == null) {
                                    // Name for a new edit session: time and a running counter in base 36, plus a random number.
                                    long now = System.currentTimeMillis();
                                    // For example, now = 1000 gives "rs" in base 36, and count =
                                    // 35 gives "z". The counter grows by one for every new
                                    // session.
                                    uf.v_2.X(36);
                                    String time = Long.toString(now, 36);
                                    int count = AppHelpers.traceCount++;
                                    uf.v_2.X(36);
                                    String counter = Integer.toString(count, 36);
                                    IntRange range = new IntRange(0, 9999);
                                    uh.a_2 random = uh.d_2.U;
                                    name = StringsKt.replace("l" + time + counter + AppHelpers.firstOrNoSuchElement(range), '.', '_', false);
                                } else {
                                    name = existing;
                                }
                                // Only a newly made name is stored on the item, so the next edit
                                // of the same draft reuses it.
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
                                // When the draft has no source URI, the local file is used
                                // instead.
                                if (uri == null) {
                                    uri = Uri.fromFile(file);
                                }
                                Intrinsics.checkNotNull(uri);
                                events.l(new EditImage(uri, name));
                                break;
                            }
                            case VIDEO: {
                                String session = d.session;
                                // The pending trim is set before the request is emitted, so it is
                                // already there when the result comes back.
                                vm.pendingCapture = new PendingTrim(null, session, true);
                                if (uri == null) {
                                    uri = Uri.fromFile(file);
                                }
                                Intrinsics.checkNotNull(uri);
                                events.l(new TrimVideoRequest(uri, null));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
// ----
            }
            default: {
                MediaPickerViewModel vm = (MediaPickerViewModel) this.V;
                MutableStateFlow sf = vm.uiState;
                PublishCompose pc = ((WhispersUi) sf.getValue()).publish;
                if (pc != null && !pc.busy) {
                    String uid = vm.currentUserId;
                    if (uid != null) {
                        // Index of the first item that needs trimming, or -1.
                        int index = 0;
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
                        // When an item needs trimming, that item is selected and the message is
                        // shown, and publishing stops here.
                        if (index >= 0) {
                            Object prev;
                            WhispersUi ui;
                            do {
                                prev = sf.getValue();
                                ui = (WhispersUi) prev;
                                PublishCompose current = ui.publish;
                                if (current != null) {
                                    ui = WhispersUi.copy(ui, null, null, 0L, null, null,
                                            PublishCompose.copy(current, null, index, null, false,
                                            "\u0645\u0642\u0637\u0639\u064c \u0647\u0646\u0627 \u0623\u0637\u0648\u0644 \u0623\u0648 \u0623\u0643\u0628\u0631 \u0645\u0646 \u062d\u062f\u0651 \u0627\u0644\u0647\u0645\u0633\u0629 \u2014 \u0642\u0635\u0651\u0647 \u0645\u0646 \u00ab\u062a\u062d\u0631\u064a\u0631\u00bb \u0623\u0648 \u0623\u0632\u0644\u0647 \u0645\u0646 \u0627\u0644\u0634\u0631\u064a\u0637",
                                            13), false, null, null, null, null, null, null, null, null, null, false,
                                            null, null, null, 1048543);
                                }
                            } while (!sf.compareAndSet(prev, ui));
                            return Unit.INSTANCE;
                        }
                        Object value;
                        while (!sf.compareAndSet(value = sf.getValue(),
                                WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null,
                                PublishCompose.copy(pc, null, 0, null, true, null, 7), false, null, null, null, null, null,
                                null, null, null, null, false, null, null, null, 1048543))) {}
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageJobContinuation(vm, pc, uid, null));
                        return Unit.INSTANCE;
                    }
                }
// ----
