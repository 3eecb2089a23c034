package messaging;

import androidx.datastore.preferences.protobuf.Internal;

/**
 * getNumber() returns the declared code, so reordering constants does not change their numbers.
 */
public enum MessageType implements Internal.EnumLite {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(final int value) {
        this.code = value;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
