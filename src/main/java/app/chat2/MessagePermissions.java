package app.chat2;

import app.story.Message;
import app.story.MessageType;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the current user may do with a message.
 */
public final class MessagePermissions {
    private MessagePermissions() {
    }

    /**
     * Whether userId may edit message: only its sender, only a text message that is not deleted
     * and has reached the server (a message still waiting to be sent has nothing to edit yet).
     * mask is the caller's default-argument mask; no argument here has a default.
     */
    public static boolean canEdit(Message message, String userId, int mask) {
        return message != null && userId != null && Intrinsics.areEqual(message.senderId, userId)
                && message.kind == MessageType.TEXT && !message.deleted && !message.isPending();
    }
}
