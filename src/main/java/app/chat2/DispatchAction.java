/*
 * Small callbacks for chat, gallery and image-editor screens, packed into one Function0. kind
 * selects the behaviour, and target and arg carry its two inputs, which each case casts to the
 * types it needs. The cases that act return Unit, and the default case returns the Boolean result
 * of a regex search. If kind and argument types are paired wrongly, the cast fails with
 * ClassCastException at invoke time, not at construction.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavBackStackEntry;
import app.chat.ReportReason;
import app.chat.gallery.GalleryLink;
import app.chat.sync.ConversationListViewModel;
import app.chat.sync.UpdateEnabledLambda;
import app.dispatch4.TextStyles;
import app.story.Conversation;
import editor.EditDoc;
import editor.ERect;
import editor.ESize;
import editor.FilterId;
import editor.Tool;
import image.editor.EditorViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.Regex;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch; values 0 to 21 have explicit cases, and any other value falls to the
     * regex check.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The confirm state is cleared before the action runs, so the dialog is already
                // gone even if the action throws.
                ConfirmState confirmState = (ConfirmState) this.target;
                ((MutableState) this.arg).setValue(null);
                confirmState.action.invoke();
                return Unit.INSTANCE;
            case 1:
                ReportReason chatItem = (ReportReason) this.target;
                ((MutableState) this.arg).setValue(chatItem);
                return Unit.INSTANCE;
            case 2:
                VoiceNoteRecorder voiceNoteRecorder = (VoiceNoteRecorder) this.target;
                Context context = (Context) this.arg;
                // Clears the recorder's busy flag before sending the user to the system
                // app-details settings screen for this package, built from the package name.
                voiceNoteRecorder.busy.setValue(Boolean.FALSE);
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456);
                context.startActivity(settingsIntent);
                return Unit.INSTANCE;
            case 3:
                throw new IllegalStateException("kind 3 is built by nothing");
            case 4:
                throw new IllegalStateException("kind 4 is built by nothing");
            case 5:
                throw new IllegalStateException("kind 5 is built by nothing");
            case 6:
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.target;
                Conversation conversation = (Conversation) this.arg;
                // Launched in the view model's scope, so the work started by UpdateEnabledLambda
                // for this conversation is cancelled if that scope ends.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(conversationListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateEnabledLambda(conversationListViewModel, conversation, null, 0));
                return Unit.INSTANCE;
            case 7:
                EditorViewModel editorViewModel = (EditorViewModel) this.target;
                EditDoc editDoc = (EditDoc) this.arg;
                Intrinsics.checkNotNullParameter(editDoc, "doc");
                ESize sizeValue = editDoc.getSizeValue();
                int rotationValue = editDoc.getRotationValue();
                Intrinsics.checkNotNullParameter(sizeValue, "size");
                // an odd number of quarter turns swaps width and height
                boolean quarterTurn = (((rotationValue % 4) + 4) % 4) % 2 == 1;
                ESize shownSize = quarterTurn ? new ESize(sizeValue.readH(), sizeValue.readW()) : sizeValue;
                ERect crop = editDoc.getCropValue();
                // Mirrors the crop across the displayed width, for example width 100 with crop x
                // 10 and width 30 gives 100 - 10 - 30 = 60.
                ERect shiftedCrop = ERect.copyWithDefaults(crop, (shownSize.readW() - crop.readX()) - crop.readWidth(), 0.0f, 0.0f, 0.0f, 14, null);
                // Toggles the flip flag together with the mirrored crop, so the same region stays
                // selected, and pushes the result as the new document.
                EditDoc flipped = EditDoc.copyWithDefaults(editDoc, 0, null, 0, !editDoc.isFlipValue(), shiftedCrop, null, null, 0.0f, null, 487, null);
                editorViewModel.pushDoc(flipped);
                return Unit.INSTANCE;
            case 8:
                EditorViewModel viewModel = (EditorViewModel) this.target;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.arg;
                // The editor is finished before onDone runs, so the callback sees the finished
                // state.
                viewModel.finishEditing();
                onDone.invoke();
                return Unit.INSTANCE;
            case 9:
                ((kotlin.jvm.functions.Function1) this.target).invoke((Tool) this.arg);
                return Unit.INSTANCE;
            case 10:
                ((kotlin.jvm.functions.Function1) this.target).invoke((FilterId) this.arg);
                return Unit.INSTANCE;
            case 11:
                throw new IllegalStateException("kind 11 is built by nothing");
            case 12:
                TextFieldValue fieldValue = (TextFieldValue) this.target;
                MutableState fieldState = (MutableState) this.arg;
                // Writes the new value only when the selection or composition range differs; a
                // change in text alone with equal ranges is not written.
                if (!TextStyles.rangesEqual(TextStyles.selection(fieldValue), TextStyles.selection(((TextFieldValue) fieldState.getValue()))) || !Intrinsics.areEqual(TextStyles.composition(fieldValue), TextStyles.composition(((TextFieldValue) fieldState.getValue())))) {
                    fieldState.setValue(fieldValue);
                }
                return Unit.INSTANCE;
            case 13:
                throw new IllegalStateException("kind 13 is built by nothing");
            case 14:
                throw new IllegalStateException("kind 14 is built by nothing");
            case 15:
                throw new IllegalStateException("kind 15 is built by nothing");
            case 16:
                throw new IllegalStateException("kind 16 is built by nothing");
            case 17:
                throw new IllegalStateException("kind 17 is built by nothing");
            case 18:
                throw new IllegalStateException("kind 18 is built by nothing");
            case 19:
                ((MutableState) this.arg).setValue(((GalleryLink) this.target).hit);
                return Unit.INSTANCE;
            case 20:
                ((kotlin.jvm.functions.Function1) this.target).invoke(((GalleryLink) this.arg).message);
                return Unit.INSTANCE;
            case 21:
                throw new IllegalStateException("kind 21 is built by nothing");
            default:
                // Returns a Boolean, not Unit: true when the regex matches anywhere in the text.
                return ((Regex) this.target).containsMatchIn((CharSequence) this.arg);
        }
    }
}
