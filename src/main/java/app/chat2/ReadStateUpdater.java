/*
 * Flow collector, fed with a list position, that updates the chat's scroll-related state. It
 * decides whether the jump button shows. When the position is 0, it also records the id of the
 * newest visible message from someone else and clears the unread count. All four state holders are
 * captured at construction and written only from emit.
 */
package app.chat2;

import androidx.compose.runtime.MutableIntState;
import app.story.Message;
import app.story.MessageType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class ReadStateUpdater implements FlowCollector {
    public final String currentUserId;
    public final MutableState showJumpButton;
    public final MutableState messages;
    public final MutableState lastIncomingId;
    public final MutableIntState unreadCount;

    public ReadStateUpdater(String currentUserId, MutableState showJumpButton, MutableState messages,
            MutableState lastIncomingId, MutableIntState unreadCount) {
        this.currentUserId = currentUserId;
        this.showJumpButton = showJumpButton;
        this.messages = messages;
        this.lastIncomingId = lastIncomingId;
        this.unreadCount = unreadCount;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int index = ((Number) value).intValue();
        float listHeight = ChatComponents.ListHeight;
        // Example: positions 5, 2, 0, 2 in turn give shown, shown, hidden, hidden. Position 2
        // keeps the button only while it is already showing.
        MutableState showJump = showJumpButton;
        // Once shown, the button stays until the list is back at the first item.
        showJump.setValue(((Boolean) showJump.getValue()).booleanValue() ? index > 0 : index > 3);
        if (index == 0) {
            List messageList = (List) messages.getValue();
            Intrinsics.checkNotNullParameter(messageList, "messages");
            // Walk backwards to the newest visible message sent by someone else.
            ListIterator iterator = messageList.listIterator(messageList.size());
            String none;
            Object candidate;
            Message message;
            String userId;
            // A message is skipped when no current user id is known, when it is the user's own,
            // when it is deleted or when it is a system message. With a null currentUserId every
            // message is skipped, and the recorded id becomes null.
            do {
                boolean hasPrevious = iterator.hasPrevious();
                none = null;
                if (!hasPrevious) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
                message = (Message) candidate;
                Intrinsics.checkNotNullParameter(message, "m");
                userId = currentUserId;
            } while (userId == null || Intrinsics.areEqual(message.senderId, userId) || message.deleted
                    || message.kind == MessageType.SYSTEM);
            Message found = (Message) candidate;
            String foundId = found != null ? found.id : none;
            lastIncomingId.setValue(foundId);
            // The counter resets whenever position 0 arrives, whether or not a message was found.
            unreadCount.setIntValue(0);
        }
        return Unit.INSTANCE;
    }
}
