// Piece of ScreenContent2.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.chat.gallery.ChatGalleryModel;
import app.chat.sync.ConversationListViewModel;
import app.chat2.ChatComposables;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.DialogActions;
import app.common.CommonUtils;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.groupchat.ui.ChatScreens;
import app.home.LayoutHelpers;
import app.layout.Modifiers;
// ----
            case 0: {
                List members = (List) first;
                List groups = (List) second;
                List selected = (List) third;
                Map contacts = (Map) fourth;
                Function1 onToggle = (Function1) fifth;
                Function1 onSelectAll = (Function1) sixth;
                Function0 onAdd = (Function0) seventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ChatScreens.showAddMembersSheet(members, groups, selected, contacts, onToggle, onSelectAll, onAdd, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                break;
            }
// ----
                WhisperComposables.showViewer(model, picker, callbacks, cache, conversationId, moduleName, entryId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                ChatGalleryModel galleryEntry = (ChatGalleryModel) first;
                ChatViewModel viewModel = (ChatViewModel) second;
                MutableState chatState = (MutableState) third;
                Function0 onCall = (Function0) seventh;
                MutableState openSettings = (MutableState) fourth;
                MutableState showBlockConfirm = (MutableState) fifth;
                MutableState showReportConfirm = (MutableState) sixth;
                Composer composer = (Composer) p1;
                int bits = (Integer) p2;
                // The body runs only when R allows it for bit 0 and for whether the low two bits
                // equal 2. For example, bits 2 gives R(0, false). Otherwise U() is called instead.
                if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                    Modifier.Companion base = Modifier.Companion;
                    // Both branches call a0 with their own key and then p(false). Keep each pair
                    // together when editing either branch.
                    if (galleryEntry == null) {
                        composer.startReplaceGroup(-1506037610);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1506037609);
                        CommonUtils.GalleryEntry(galleryEntry, onCall, Modifiers.padding(base, 0.0f, 0.0f, 0.0f, 12, 7), composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    String id = ((ChatUiState) chatState.getValue()).conversationId;
                    boolean stateChanged = composer.changedInstance(viewModel);
                    Object stored = composer.rememberedValue();
                    // The ActionRef is stored in the composer slot and rebuilt only when viewModel
                    // changed or the slot still holds the o2.n_2.a marker.
                    if (stateChanged || stored == Composer.Companion.getEmpty()) {
                        stored = new ActionRef(1, viewModel, ChatViewModel.class, "showNotice", "showNotice(Ljava/lang/String;)V", 0, 0, 12);
                        composer.updateRememberedValue(stored);
                    }
                    // The stored value must be both an rh.i and a Function1, or the casts fail.
                    Function1 onNotice = (Function1) (FunctionReferenceImpl) stored;
                    float gap = 8;
                    ChatComposables.MuteRow(id, false, onNotice, Modifiers.padding(base, 0.0f, 0.0f, 0.0f, gap, 7), composer, 3120);
                    // The label, the enabled flag and the icon each read blocked from chatState
                    // separately. Enabled is the inverse of blocked.
                    String label = ((ChatUiState) chatState.getValue()).blocked ? "رفع الحظر" : "حظر";
                    ButtonVariant variant = ButtonVariant.Secondary;
                    boolean enabled = !((ChatUiState) chatState.getValue()).blocked;
                    ImageVector icon = ((ChatUiState) chatState.getValue()).blocked ? Icons.Unban : Icons.Ban;
                    Modifier blockModifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, gap, 7), "peer_block");
                    boolean convs = composer.changed(chatState);
                    boolean callbackChanged = composer.changedInstance(viewModel);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt when chatState or viewModel changes, so
                    // DialogActions never holds stale references to them.
                    if (convs || callbackChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new DialogActions(viewModel, openSettings, chatState, showBlockConfirm);
                        composer.updateRememberedValue(callback);
                    }
                    AuthScreens.AppButton(label, (Function0) callback, blockModifier, variant, null, false, false, enabled, icon, composer, 3456, 112);
                    Modifier reportModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(base, 1.0f), "peer_report");
                    Object reportCallback = composer.rememberedValue();
                    // The slot is keyed on nothing. The StateResetAction made the first time keeps
                    // the openSettings and showReportConfirm it captured then.
                    if (reportCallback == Composer.Companion.getEmpty()) {
                        reportCallback = new StateResetAction(openSettings, showReportConfirm, 10);
                        composer.updateRememberedValue(reportCallback);
                    }
                    // The report button is always enabled and has no icon.
                    AuthScreens.AppButton("الإبلاغ عن هذا الحساب", (Function0) reportCallback, reportModifier, variant, null, false, false, true, null, composer, 12586422, 368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 onJoin = (Function1) fifth;
                Function0 onDirect = (Function0) seventh;
                Function0 onLogout = (Function0) first;
                ComposableLambda bottomBar = (ComposableLambda) second;
                Function0 onNewGroup = (Function0) third;
                Function0 onSearchMessages = (Function0) fourth;
                ConversationListViewModel listViewModel = (ConversationListViewModel) sixth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                LayoutHelpers.ConversationsScreen(onJoin, onDirect, onLogout, bottomBar, onNewGroup, onSearchMessages, listViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
// ----
    public ScreenContent2(ChatGalleryModel galleryEntry, ChatViewModel viewModel, MutableState chatState, Function0 onCall,
                          MutableState openSettings, MutableState showBlockConfirm, MutableState showReportConfirm) {
        // onCall goes into seventh and the three dialog states go into fourth to sixth, as the
        // kind 2 branch of n reads them.
        this.kind = 2;
        this.first = galleryEntry;
        this.second = viewModel;
        this.third = chatState;
        this.seventh = onCall;
        this.fourth = openSettings;
        this.fifth = showBlockConfirm;
        this.sixth = showReportConfirm;
    }

    public ScreenContent2(Function1 onJoin, Function0 onDirect, Function0 onLogout,
                          ComposableLambda bottomBar, Function0 onNewGroup,
                          Function0 onSearchMessages, ConversationListViewModel listViewModel, int notUsed) {
        // onJoin goes into fifth, onDirect into seventh and onLogout into first, as the default
        // branch of n reads them. notUsed is ignored.
        this.kind = 3;
        this.fifth = onJoin;
        this.seventh = onDirect;
        this.first = onLogout;
        this.second = bottomBar;
        this.third = onNewGroup;
        this.fourth = onSearchMessages;
        this.sixth = listViewModel;
    }
// ----
