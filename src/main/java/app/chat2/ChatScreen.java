/*
 * Recomposition callback that redraws the message list. It stores every argument of
 * ChatComponents.MessageList at construction and, when invoked with a Composer, passes them all
 * back unchanged along with that Composer. The Integer argument is only dereferenced, so null
 * throws, and its value is not forwarded.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatScreen implements Function2 {
    /**
     * All fields are final, so each instance redraws one fixed snapshot of the screen's inputs,
     * and new inputs need a new instance.
     */
    public final List messages;
    public final String title;
    public final Modifier modifier;
    public final Function1 onSend;
    public final Function1 onReply;
    public final Function1 onDelete;
    public final Function1 onRetry;
    public final String userId;
    public final String highlightedId;
    public final float maxWidth;
    public final String draft;
    public final List attachments;
    public final boolean loading;
    public final Function1 onImageClick;
    public final Function1 onReaction;
    public final Function2 header;
    public final Function1 onScroll;
    public final Map uploads;
    public final String replyId;
    public final Function2 footer;

    public ChatScreen(List messages, String title, Modifier modifier, Function1 onSend, Function1 onReply,
            Function1 onDelete, Function1 onRetry, String userId, String highlightedId, float maxWidth, String draft,
            List attachments, boolean loading, Function1 onImageClick, Function1 onReaction, Function2 header,
            Function1 onScroll, Map uploads, String replyId, Function2 footer, int defaults) {
        this.messages = messages;
        this.title = title;
        this.modifier = modifier;
        this.onSend = onSend;
        this.onReply = onReply;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.userId = userId;
        this.highlightedId = highlightedId;
        this.maxWidth = maxWidth;
        this.draft = draft;
        this.attachments = attachments;
        this.loading = loading;
        this.onImageClick = onImageClick;
        this.onReaction = onReaction;
        this.header = header;
        this.onScroll = onScroll;
        this.uploads = uploads;
        this.replyId = replyId;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags sent on come from a fixed constant run through updateChangedFlags, not from
        // the incoming changed value. Every call therefore passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ChatComponents.MessageList(messages, title, modifier, onSend, onReply, onDelete, onRetry, userId, highlightedId,
                maxWidth, draft, attachments, loading, onImageClick, onReaction, header, onScroll, uploads, replyId,
                footer, currentComposer, flags);
        // Returns Unit because the Function2 contract needs an Object result; the drawing itself
        // goes through the Composer.
        return Unit.INSTANCE;
    }
}
