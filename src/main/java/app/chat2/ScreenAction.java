/*
 * Recomposition callback for one chat message bubble. It captures the message, its bubble style,
 * sender details, reply preview, status text, display flags and the click, swipe, retry and
 * dismiss handlers. On invoke it passes them all, with the given Composer, to
 * ChatComponents.MessageBubble. The incoming Integer is only dereferenced, so a null throws, and
 * its value is not forwarded.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.story.Message;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenAction implements Function2 {
    /**
     * All fields are final, so a changed message or flag needs a new instance rather than a field
     * update.
     */
    public final Message message;
    public final BubbleRun style;
    public final boolean isMine;
    public final String senderName;
    public final float maxWidth;
    public final SenderTag senderTag;
    public final String replyPreview;
    public final String statusText;
    public final Function1 onReply;
    public final Function1 onReaction;
    public final boolean showSender;
    public final boolean showAvatar;
    public final boolean selected;
    public final boolean selectionMode;
    public final boolean highlighted;
    /**
     * The handlers are stored as given, so the bubble calls back into whatever state they captured
     * when this instance was made.
     */
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onRetry;
    public final Function0 onImageClick;
    public final Function1 onSwipe;
    public final Function0 onDismiss;

    public ScreenAction(Message message, BubbleRun style, boolean isMine, String senderName, float maxWidth,
            SenderTag senderTag, String replyPreview, String statusText, Function1 onReply, Function1 onReaction,
            boolean showSender, boolean showAvatar, boolean selected, boolean selectionMode, boolean highlighted,
            Function0 onClick, Function0 onLongClick, Function0 onRetry, Function0 onImageClick, Function1 onSwipe,
            Function0 onDismiss, int defaults) {
        this.message = message;
        this.style = style;
        this.isMine = isMine;
        this.senderName = senderName;
        this.maxWidth = maxWidth;
        this.senderTag = senderTag;
        this.replyPreview = replyPreview;
        this.statusText = statusText;
        this.onReply = onReply;
        this.onReaction = onReaction;
        this.showSender = showSender;
        this.showAvatar = showAvatar;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.onImageClick = onImageClick;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // Each call takes its flags from updateChangedFlags(1), whatever the changed argument
        // holds, so every redraw passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.MessageBubble(message, style, isMine, senderName, maxWidth, senderTag, replyPreview, statusText,
                onReply, onReaction, showSender, showAvatar, selected, selectionMode, highlighted, onClick, onLongClick,
                onRetry, onImageClick, onSwipe, onDismiss, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
