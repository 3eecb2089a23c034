package messaging;

import protobuf.encoding.c_2;

/**
 * a() returns the declared code, never the ordinal, so constant order can change freely.
 */
public enum OperatingSystem implements c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OperatingSystem(int value) {
        this.code = value;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
