/*
 * Decides whether a message qualifies. It must be a text message, not deleted, from the expected
 * sender, not pending or failed, and less than 900000 ms (15 minutes) old. Flag bit 2 makes the
 * expected sender default to the message's own sender, so that check passes.
 */
package app.chat2;

import app.story.Message;
import app.story.MessageType;
import app.story.DeliveryStatus;
import kotlin.jvm.internal.Intrinsics;

public final class TextCacheCheck {
    public static boolean isCacheValid(Message message2, String str, int i) {
        String senderId = message2.senderId;
        if ((i & 2) != 0) {
            str = senderId;
        }
        long currentTimeMillis = System.currentTimeMillis();
        return message2.kind == MessageType.TEXT && !message2.deleted && Intrinsics.areEqual(senderId, str) && currentTimeMillis - message2.createdAtMs < 900000 && message2.status != DeliveryStatus.PENDING && message2.status != DeliveryStatus.FAILED;
    }
}
