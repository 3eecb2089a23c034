// More cases of app.ui2.ActionCallback (a piece: move them back into ActionCallback.invoke's
// switch once their names stand, then delete this file). No file builds these kinds (the program
// builds only the image editor's rotation, the default): 0 shares a group invite (GroupUtils.pattern,
// buildInviteText, GroupEntity.displayName/inviteCode and the minified a4 clipboard exist nowhere),
// 1 steps back through a chat's layers (minified ci.f1_2, app.media4.MediaState): kept verbatim; the
// fields are the action's. The class around them is only a frame that keeps this file parseable.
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
        switch (this.kind) {
            case 0:
                GroupEntity group = (GroupEntity) this._context;
                Context context = (Context) this.canRevoke;
                a4.a2_2 errorHost = (a4.a2_2) this.canDeleteForEveryone;
                GroupsViewModel viewModel = (GroupsViewModel) this.allowRefresh;
                MutableState seenIds = this.canShowMessageInfo;
                // Cleared before sharing, so the menu closes whether or not a chooser starts.
                seenIds.setValue(null);
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                Regex pattern = GroupUtils.pattern;
                Intent shareIntent = intent.putExtra("android.intent.extra.TEXT", GroupUtils.buildInviteText(group.displayName, group.inviteCode));
                try {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // context is not an Activity.
                    context.startActivity(Intent.createChooser(shareIntent, group.displayName).addFlags(268435456));
                } catch (ActivityNotFoundException unused) {
                    // Fallback when no app can handle the share intent
                    ((a4.j_2) errorHost).a(new AnnotatedString(GroupUtils.buildInviteText(group.displayName, group.inviteCode), CollectionsKt.emptyList()));
                    // Shown only on the fallback path, after the invite text has gone to
                    // errorHost.
                    viewModel.setMessage("\u0646\u064f\u0633\u062e\u062a \u062f\u0639\u0648\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629");
                }
                return Unit.INSTANCE;
            case 1:
                Function0 onBack = (Function0) this._context;
                State callState = (MutableState) this.canRevoke;
                MutableState showEmoji = (MutableState) this.canDeleteForEveryone;
                MutableState playingMessageId = (MutableState) this.allowRefresh;
                MutableState mediaViewerData = this.canShowMessageInfo;
                // Each back press dismisses one layer, in this order: the mediaViewerData case,
                // then the emoji panel, then the playing media. onBack is called only when all of
                // these are clear.
                if (((Integer) mediaViewerData.getValue()) != null) {
                    ci.f1_2 callSession = (ci.f1_2) callState.getValue();
                    if (callSession != null) {
                        // A null call session makes this press do nothing, and the later layers
                        // are not checked.
                        callSession.g(null);
                    }
                } else if (((Boolean) showEmoji.getValue()).booleanValue()) {
                    showEmoji.setValue(Boolean.FALSE);
                } else if (((MediaState) playingMessageId.getValue()) != null) {
                    playingMessageId.setValue(null);
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
