/*
 * Content block for a LazyColumn. It adds one lazy item per message and then, when a header
 * composable was supplied, a single extra item for it. Each message item is drawn by a
 * ChatListContent built from the captured list, the upload and progress maps, the selection state,
 * the width limit, the highlight and reply ids and the callbacks, so all rows share those values.
 * Keys and content types come from helper objects built over the same list.
 */
package app.chat2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.call3.ActionLambda;
import app.ui2.IndexedListAccessor;
import app.ui2.MultiFunction;
import app.ui5.DispatchLambda;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListBuilder implements Function1 {
    public final List messages;
    public final Function2 header;
    public final Map uploads;
    public final String userId;
    public final Map progress;
    public final float maxWidth;
    public final String highlightedId;
    public final Function1 onReply;
    public final Function1 onDelete;
    public final String replyId;
    public final Set selectedIds;
    public final boolean selectionMode;
    public final Function1 onRetry;
    public final Function1 onImageClick;
    public final Function1 onReaction;
    public final Function1 onSelect;
    public final Function2 onLongPress;
    public final Function1 onSwipe;
    /**
     * Passed on to the one ChatListContent that draws every row, so all rows share this single
     * MutableState.
     */
    public final MutableState scrollTarget;

    public MessageListBuilder(List messages, Function2 header, Map uploads, String userId, Map progress,
            float maxWidth, String highlightedId, Function1 onReply, Function1 onDelete, String replyId,
            Set selectedIds, boolean selectionMode, Function1 onRetry, Function1 onImageClick, Function1 onReaction,
            Function1 onSelect, Function2 onLongPress, Function1 onSwipe, MutableState scrollTarget) {
        this.messages = messages;
        this.header = header;
        this.uploads = uploads;
        this.userId = userId;
        this.progress = progress;
        this.maxWidth = maxWidth;
        this.highlightedId = highlightedId;
        this.onReply = onReply;
        this.onDelete = onDelete;
        this.replyId = replyId;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.onRetry = onRetry;
        this.onImageClick = onImageClick;
        this.onReaction = onReaction;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onSwipe = onSwipe;
        this.scrollTarget = scrollTarget;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        // The scope is the receiver of the LazyColumn block. A null scope fails this check before
        // any item is added.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ActionLambda keySelector = new ActionLambda(9);
        List list = messages;
        // The item count is read once from the list captured at construction. An empty list adds
        // no message items, but the header is still added.
        int size = list.size();
        MultiFunction key = new MultiFunction(17, keySelector, list);
        IndexedListAccessor contentType = new IndexedListAccessor(list, 11);
        ChatListContent content;
        content = new ChatListContent(list, uploads, userId, progress, maxWidth, highlightedId, onReply, onDelete,
                replyId, selectedIds, selectionMode, onRetry, onImageClick, onReaction, onSelect, onLongPress, onSwipe,
                scrollTarget);
        // The key, the content type and the row content are all built over the same list, so one
        // index refers to one message in all three.
        listScope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
        Function2 header = this.header;
        if (header != null) {
            DispatchLambda headerContent = new DispatchLambda(14, header);
            // The header uses the fixed key "list_header" and is added after all message items, so
            // it comes last in the list's item order. With a null header, nothing is added.
            listScope.item("list_header", null, (Function3) new ComposableLambdaImpl(-662959952, true, headerContent));
        }
        return Unit.INSTANCE;
    }
}
