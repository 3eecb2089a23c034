package messaging;

import androidx.datastore.preferences.protobuf.Internal;

/**
 * Each constant carries a fixed numeric code, and getNumber() returns that code rather than the ordinal.
 */
public enum NotificationEvent implements Internal.EnumLite {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    NotificationEvent(final int v) {
        this.code = v;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
