package messaging;

import protobuf.encoding.c_2;

/**
 * a() returns the declared code, so reordering constants does not change their numbers.
 */
public enum MessageType implements c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(final int value) {
        this.code = value;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
