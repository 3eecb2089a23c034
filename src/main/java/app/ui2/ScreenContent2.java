/*
 * Composable body run as a two-argument lambda: invoke receives the Composer and an Integer of
 * changed flags, and the stored kind decides how the seven slots are cast and drawn. Kind 1
 * forwards its slots in order to WhisperComposables.WhisperViewer. Kind 2 draws an optional
 * gallery entry, a mute row and two buttons, and keeps its callbacks in the composer's remembered
 * slots so they survive recomposition. Any other kind is accepted at construction but throws
 * IllegalStateException when invoked.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.chat.gallery.ChatGalleryModel;
import app.chat2.ChatComposables;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.DialogActions;
import app.common.CommonUtilsComposables;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.layout.Modifiers;
import app.whisper2.ActionRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media6.MediaCache2;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.WhisperCallbacks;
import app.whisper2.WhisperComposables;
import app.whisper2.WhispersUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The seven Object slots mean different things for each kind, and n casts them to match. The typed
 * constructors fill the slots out of order, so a change to a slot in a constructor must be
 * mirrored in the matching branch of n. Kind 1 restarts the whispers' viewer (WhisperViewer); kind 2 is
 * the chat's profile sheet body (gallery, mute row, block and report). The kinds that nothing in the
 * program builds (0 and the old default, with their typed constructors) stand in the piece.
 */
public final class ScreenContent2 implements Function2 {
    /**
     * The typed constructor always sets 2; the general constructor stores whatever it is given.
     */
    public final int kind;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final Object third;
    public final Object first;
    public final Object seventh;
    public final Object second;

    /**
     * Slots are stored by position. For kind 1, first to seventh must be WhispersUi,
     * MediaPickerViewModel, WhisperCallbacks, MediaCache2 and three Strings, or invoke fails with
     * ClassCastException.
     */
    public ScreenContent2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int notUsed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public ScreenContent2(ChatGalleryModel galleryEntry, ChatViewModel viewModel, MutableState chatState, Function0 onCall,
                          MutableState openSettings, MutableState showBlockConfirm, MutableState showReportConfirm) {
        this.kind = 2;
        this.first = galleryEntry;
        this.second = viewModel;
        this.third = chatState;
        // onCall is stored in seventh, and invoke reads it back from there, while the three
        // MutableStates move into fourth to sixth.
        this.seventh = onCall;
        this.fourth = openSettings;
        this.fifth = showBlockConfirm;
        this.sixth = showReportConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                WhispersUi model = (WhispersUi) first;
                MediaPickerViewModel picker = (MediaPickerViewModel) second;
                WhisperCallbacks callbacks = (WhisperCallbacks) third;
                MediaCache2 cache = (MediaCache2) fourth;
                String conversationId = (String) fifth;
                String moduleName = (String) sixth;
                String entryId = (String) seventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only cast, so a non-Integer value fails before the viewer runs.
                // WhisperViewer receives a fresh flags value from updateChangedFlags, not p2.
                WhisperComposables.WhisperViewer(model, picker, callbacks, cache, conversationId, moduleName, entryId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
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
                // When (bits & 3) == 2 the caller reports nothing changed, so shouldExecute may
                // return false and skipToGroupEnd keeps the previous output. Any other value makes
                // the body run.
                if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                    Modifier.Companion base = Modifier.Companion;
                    // Each branch opens a replace group under its own key. Switching between a
                    // null and a non-null gallery entry therefore replaces this part of the tree
                    // instead of misaligning the slots after it.
                    if (galleryEntry == null) {
                        composer.startReplaceGroup(-1506037610);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1506037609);
                        CommonUtilsComposables.GalleryEntry(galleryEntry, onCall, Modifiers.padding(base, 0.0f, 0.0f, 0.0f, 12, 7), composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    String id = ((ChatUiState) chatState.getValue()).conversationId;
                    // Remembered values come back in call order. Adding, removing or reordering
                    // the remember steps below would pair callbacks with the wrong stored slots.
                    boolean stateChanged = composer.changedInstance(viewModel);
                    Object stored = composer.rememberedValue();
                    if (stateChanged || stored == Composer.Companion.getEmpty()) {
                        // A bound reference to viewModel's showNotice. It is rebuilt only when a
                        // different viewModel instance arrives or the slot is still empty.
                        stored = new ActionRef(1, viewModel, ChatViewModel.class, "showNotice", "showNotice(Ljava/lang/String;)V", 0, 0, 12);
                        composer.updateRememberedValue(stored);
                    }
                    Function1 onNotice = (Function1) (FunctionReferenceImpl) stored;
                    float gap = 8;
                    ChatComposables.MuteRow(id, false, onNotice, Modifiers.padding(base, 0.0f, 0.0f, 0.0f, gap, 7), composer, 3120);
                    // The two labels and the UNBAN/BAN icons switch together on blocked.
                    String label = ((ChatUiState) chatState.getValue()).blocked ? "رفع الحظر" : "حظر";
                    ButtonVariant variant = ButtonVariant.Secondary;
                    boolean enabled = !((ChatUiState) chatState.getValue()).blocked;
                    ImageVector icon = ((ChatUiState) chatState.getValue()).blocked ? Icons.UNBAN : Icons.BAN;
                    Modifier blockModifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, gap, 7), "peer_block");
                    boolean convs = composer.changed(chatState);
                    boolean callbackChanged = composer.changedInstance(viewModel);
                    Object callback = composer.rememberedValue();
                    // DialogActions captures chatState and viewModel, so it is rebuilt when either
                    // of them changes.
                    if (convs || callbackChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new DialogActions(viewModel, openSettings, chatState, showBlockConfirm);
                        composer.updateRememberedValue(callback);
                    }
                    AuthScreens.AppButton(label, (Function0) callback, blockModifier, variant, null, false, false, enabled, icon, composer, 3456, 112);
                    Modifier reportModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(base, 1.0f), "peer_report");
                    Object reportCallback = composer.rememberedValue();
                    // Remembered with no keys: the StateResetAction made from the first
                    // openSettings and showReportConfirm stays for the life of this slot.
                    if (reportCallback == Composer.Companion.getEmpty()) {
                        reportCallback = new StateResetAction(openSettings, showReportConfirm, 10);
                        composer.updateRememberedValue(reportCallback);
                    }
                    AuthScreens.AppButton("الإبلاغ عن هذا الحساب", (Function0) reportCallback, reportModifier, variant, null, false, false, true, null, composer, 12586422, 368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached for any kind other than 1 or 2, including values the general constructor
                // accepted without checking.
                throw new IllegalStateException("ScreenContent2 has no kind " + kind);
        }
        // Only kind 1 reaches this return; kind 2 returns inside its branch and the default
        // throws.
        return Unit.INSTANCE;
    }

}
