// More cases of app.ui2.ActionCallback (a piece: move them back into ActionCallback.invoke's
// switch once their names stand, then delete this file). No file builds this kind: 1 steps back
// through a chat's layers (minified ci.f1_2, app.media4.MediaState): kept verbatim; the fields are
// the action's. The class around them is only a frame that keeps this file parseable.
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import app.dispatch.Bits;
import java.util.Iterator;
import java.util.Map;
import app.chat.ListService;
import app.chat.StickerLambda;
import app.chat.sync.ConversationListUiState;
import app.chat.sync.ConversationListViewModel;
import app.chat2.AttachUi;
import app.chat2.ChatActionHandler2;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ClearableTextAction;
import app.chat2.ConfirmState;
import app.chat2.DispatchAction;
import app.chat2.GroupMemberUi;
import app.chat2.SyncLambda;
import app.dialog.GroupUtils;
import app.media3.UploadView;
import app.media4.MediaState;
import app.story.Conversation;
import app.story.Message;
import app.sync4.GroupEntity;
import image.editor.EditorViewModel;
import editor.EditDoc;
import editor.ERect;
import editor.ESize;
import editor.Preset;
import editor.Ratio;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

final class ActionCallbackPiece implements Function0 {
    int kind;
    Object _context;
    Object allowRefresh;
    Object canDeleteForEveryone;
    Object canRevoke;
    MutableState canShowMessageInfo;

    @Override
    public final Object invoke() {
        // Any kind other than 1 returns null.
        switch (this.kind) {
            case 1:
                // Going by the casts, _context holds the back action and the other four fields
                // hold the states read below, whatever their names say.
                Function0 onBack = (Function0) this._context;
                State callState = (MutableState) this.canRevoke;
                MutableState showEmoji = (MutableState) this.canDeleteForEveryone;
                MutableState playingMessageId = (MutableState) this.allowRefresh;
                MutableState mediaViewerData = this.canShowMessageInfo;
                // One back press undoes one layer, checked in this order: mediaViewerData,
                // showEmoji, playingMessageId, and only then onBack. For example, with
                // mediaViewerData null, showEmoji true and playingMessageId set, the first press
                // hides the emoji, the second clears playingMessageId, and the third calls onBack.
                if (((Integer) mediaViewerData.getValue()) != null) {
                    ci.f1_2 callSession = (ci.f1_2) callState.getValue();
                    // If mediaViewerData is set but callState holds no session, the press changes
                    // nothing and still does not reach onBack.
                    if (callSession != null) {
                        callSession.g(null);
                    }
                } else if (((Boolean) showEmoji.getValue()).booleanValue()) {
                    showEmoji.setValue(Boolean.FALSE);
                } else if (((MediaState) playingMessageId.getValue()) != null) {
                    playingMessageId.setValue(null);
                } else {
                    onBack.invoke();
                }
                // Every path through kind 1 returns Unit, whether or not a layer was undone.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
