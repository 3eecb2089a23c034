package messaging;

import protobuf.encoding.c_2;

/**
 * Each constant carries a fixed numeric code, and a() returns that code rather than the ordinal.
 */
public enum NotificationEvent implements c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    NotificationEvent(final int v) {
        this.code = v;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
