/*
 * Keyed list entry wrapping one Message. Its key is the message id, and equality and hashing
 * delegate to the Message itself.
 */
package app.chat2;

import app.story.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MsgItem implements Keyed {
    public final Message message;

    public MsgItem(Message message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MsgItem m)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, m.message)) {
            return false;
        }
        return true;
    }

    @Override
    public String getKey() {
        // Two entries whose messages share an id also share a key even when the messages differ in
        // other fields, while equals still tells them apart.
        return this.message.id;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Msg(m=");
        sb.append(this.message);
        sb.append(")");
        String result = sb.toString();
        return result;
    }
}
