// Piece of UiTask.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.account.AccountState;
import app.activity.extern_callback;
import app.async.AsyncBlock;
import app.audio.Recorder;
import app.audio.RecorderSession;
import app.auth.ui.Processor;
import app.auth.ui.RunningWork;
import app.chat2.CallConfig;
import app.chat2.ChatComponents;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ErrorFormatter;
import app.chat2.ProfileActionRunner;
import app.dispatch.Bits;
// ----
import app.dispatch3.SnapshotLock;
import app.dispatch3.WorkGenerationId;
import app.dispatch3.WorkSpec;
import app.draw.DragJob;
import app.draw.DragMode;
import app.draw.DragState;
import app.draw.TouchCapture;
import app.editor.EditorActions;
import app.editor.StyleEditor;
// ----
import app.settings.SettingsScreenKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.story.Message;
import editor.DefaultValueFactory;
import app.style.FontCatalog;
import app.style.FontOption;
import app.style.StyleSource;
import app.style.StyleState;
import app.style.TextAttributes;
import app.style.TextAttributesKt;
import app.sync4.GroupEntity;
import app.ui.Closeable2;
import app.ui.Job;
import app.ui.Receiver;
import app.ui.ReceiverRef;
// ----
import app.ui4.ViewerOpener;
import app.util4.AppUtilsKt;
import app.work.compat.Compat;
import app.work.info.ForegroundInfo;
import app.work.info.Logger;
import app.work.intent.ForegroundIntents;
import app.work.util.WakeLocks;
import app.work.util.WorkRunner;
// ----
    public UiTask(z0_2 viewModel, MutableState fourth, MutableState second, State third, int kind) {
        // Several kinds share this constructor, and kind picks the branch that runs. The four
        // slots hold values whose types differ per branch, and each branch casts them back.
        this.kind = kind;
        this.first = viewModel;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

// ----
            case 0:
                ReceiverRef receiverRef = (ReceiverRef) this.first;
                GroupEntity group = (GroupEntity) this.second;
                ChatState chatState = (ChatState) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                /**
                 * The state is cleared before the handle is sent to the receiver, and a
                 * confirmation message is set only after that.
                 */
                mutableState.setValue(null);
                ((Receiver) receiverRef).receive(new TextPayload(group.handle));
                chatState.setMessage("نُسخ معرّف المجموعة");
                break;
// ----
            case 4:
                Float initial = (Float) this.first;
                TouchCapture touchCapture = (TouchCapture) this.second;
                Float target = (Float) this.third;
                DragState dragState = (DragState) this.fourth;
                /**
                 * Boxed Float.equals is used, so the job restarts only when a bound actually
                 * changes. 0.0f versus -0.0f counts as a change, while NaN versus NaN does not.
                 */
                if (!initial.equals(touchCapture.down) || !target.equals(touchCapture.up)) {
                    touchCapture.down = initial;
                    touchCapture.up = target;
                    // The new job starts in DragMode.NONE. Setting the host's dirty flag and
                    // resetting done/active makes the capture run again from the new bounds.
                    touchCapture.state = new DragJob(dragState, DragMode.NONE, initial, target, null);
                    touchCapture.host.dirty.setValue(Boolean.TRUE);
                    touchCapture.done = false;
                    touchCapture.active = true;
                }
                break;
            case 5:
                WorkRunner workRunner = (WorkRunner) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context context2 = (Context) this.fourth;
                String uuid2 = uuid.toString();
                /**
                 * The work spec is looked up by the UUID string. A missing spec, or one whose
                 * state isFinished reports as finished, throws, because a foreground request is
                 * only accepted for work still running.
                 */
                WorkSpec workSpec = workRunner.workSpecDao.getWorkSpec(uuid2);
                if (workSpec == null || ErrorFormatter.isFinished(workSpec.state)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                Processor processor = workRunner.processor;
                /**
                 * Under the processor lock, running work moves from workMap to foregroundMap. The
                 * wake lock is created and acquired only on the first such move and is reused
                 * after that.
                 */
                synchronized (processor.lock) {
                    Logger.get().getClass();
                    RunningWork running = (RunningWork) processor.workMap.remove(uuid2);
                    if (running != null) {
                        if (processor.wakeLock == null) {
                            PowerManager.WakeLock newWakeLock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck");
                            processor.wakeLock = newWakeLock;
                            newWakeLock.acquire();
                        }
                        processor.foregroundMap.put(uuid2, running);
                        Intent create = ForegroundIntents.create(processor.appContext, SnapshotLock.toGenerationId(running.workSpec), foregroundInfo);
                        Context context3 = processor.appContext;
                        // API 26 and later need startForegroundService for a service that will go
                        // foreground; older releases use startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            Compat.startForegroundService(context3, create);
                        } else {
                            context3.startService(create);
                        }
                    }
                }
                /**
                 * This notify intent is sent even when the work was not in workMap. It carries the
                 * notification, its id and type, and the work spec id with its generation.
                 */
                WorkGenerationId generationId = SnapshotLock.toGenerationId(workSpec);
                String notifyAction = ForegroundIntents.ACTION_NOTIFY;
                Intent intent = new Intent(context2, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
                intent.putExtra("KEY_GENERATION", generationId.generation);
                context2.startService(intent);
                return null;
            case 7:
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.first;
                State kindState = (MutableState) this.fourth;
                MutableState textState = (MutableState) this.second;
                MutableState sentState = (MutableState) this.third;
                /**
                 * The feedback kind and text are read at click time. onSent is built to reset the
                 * text and sent states once the launched block calls it.
                 */
                String feedbackKind = (String) kindState.getValue();
                String feedbackText = (String) textState.getValue();
                StateResetAction onSent = new StateResetAction(textState, sentState, 7);
                Intrinsics.checkNotNullParameter(feedbackKind, "kind");
                Intrinsics.checkNotNullParameter(feedbackText, "text");
                MutableStateFlow uiState = settingsViewModel2.uiState;
                /**
                 * Text is measured after trimming. For example, 22 characters with 3 leading
                 * spaces trims to 19, so nothing is submitted. No submit happens while the current
                 * state's submitting flag is set.
                 */
                if (!((SettingsUi) uiState.getValue()).submitting && StringsKt.trim((CharSequence) feedbackText).toString().length() >= 20) {
                    while (true) {
                        Object current = uiState.getValue();
                        // The loop retries compareAndSet until the value it copied is still
                        // current. A concurrent update is then never overwritten by a stale copy.
                        if (uiState.compareAndSet(current, SettingsUi.copy((SettingsUi) current, null, false, null, false, null, false, null, null, null,
                                false, null, null, null, null, null, null, false, null, null, true, null, false, 524287))) {
                            break;
                        }
                    }
                    // The block is launched on the view model's scope only after the state update
                    // succeeds.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AsyncBlock(settingsViewModel2, feedbackKind, feedbackText, onSent, null, 28));
                }
                break;
// ----
// ----
                function3.invoke(triple2.first, triple2.second, triple2.third);
                break;
            case 11:
                HistoryViewModel historyViewModel = (HistoryViewModel) this.first;
                MutableState dialogState = (MutableState) this.fourth;
                State historyState = (MutableState) this.second;
                MutableState confirmState = (MutableState) this.third;
                /**
                 * The dialog closes first in both outcomes. An empty entries list only shows a
                 * message, and any entries open the confirmation instead.
                 */
                dialogState.setValue(Boolean.FALSE);
                if (((HistoryUiState) historyState.getValue()).entries.isEmpty()) {
                    historyViewModel.showMessage("السجلّ فارغ");
                } else {
                    confirmState.setValue(Boolean.TRUE);
                }
                break;
            case 17:
                /**
                 * The fourth slot is passed before the third, matching the parameter order
                 * applyStyle expects here.
                 */
                EditorActions.applyStyle((StyleState) this.first, (StyleEditor) this.second, (MutableState) this.fourth, (MutableState) this.third, null);
                break;
            case 18:
                StyleSource styleSource = (StyleSource) this.first;
                /**
                 * The defaults applied are whatever styleSource.current() returns at click time.
                 */
                EditorActions.applyDefaults((StyleState) this.second, (MutableState) this.fourth, (MutableState) this.third, styleSource.current());
                break;
            case 19:
                FontCatalog fontCatalog = (FontCatalog) this.first;
                StyleEditor styleEditor = (StyleEditor) this.second;
                StyleState styleState = (StyleState) this.third;
                MutableState mutableState14 = (MutableState) this.fourth;
                /**
                 * The first catalog font is chosen, and its name is stored. An empty catalog
                 * stores an empty name and leaves font null.
                 */
                FontOption font = (FontOption) CollectionsKt.firstOrNull(fontCatalog.fonts);
                mutableState14.setValue(font != null ? font.name : "");
                TextAttributes attributes = styleState.textAttributes();
                Float size;
                // Only a positive font size is carried over.
                if (font == null || (size = font.size) == null || !(size.floatValue() > 0.0F)) {
                    size = null;
                }
                /**
                 * Only the text attributes change in the copied style. A font size of 14f is kept;
                 * 0f, a negative size or no font passes null to withSize.
                 */
                styleEditor.update(StyleState.copy(styleState, 0, null, 0, false, TextAttributesKt.withSize(attributes, size, null), null, null, 0.0F, null, 483, null));
                break;
            default:
                Message message = (Message) this.first;
                Function1 function1 = (Function1) this.second;
                MutableState mutableState15 = (MutableState) this.fourth;
                ViewerOpener viewerOpener = (ViewerOpener) this.third;
                MediaMeta media = message.media;
                /**
                 * Media that opens externally goes to the callback. Otherwise a viewer item is
                 * built only when media and legacyId exist and the message is not pending.
                 */
                if (media != null && MediaUtils.opensExternally(media)) {
                    function1.invoke(message);
                } else {
                    String userId = ((AccountState) mutableState15.getValue()).userId;
                    ViewerItem openItem = null;
                    MediaMeta media2 = message.media;
                    if (media2 != null) {
                        String mediaUrl = message.legacyId;
                        if (mediaUrl != null && !message.isPending()) {
                            String senderId;
                            // The own-message flag is true only when a user id is present and
                            // equals the sender id.
                            openItem = new ViewerItem(message.id, mediaUrl, media2, message.body, senderId = message.senderId, userId != null && Intrinsics.areEqual(senderId, userId), message.createdAtMs);
                        }
                    }
                    // If either the item or the opener is null, nothing is opened and no message
                    // is shown.
                    if (openItem != null && viewerOpener != null) {
                        viewerOpener.open(openItem);
                    }
                }
// ----
