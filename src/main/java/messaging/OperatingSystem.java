package messaging;

import androidx.datastore.preferences.protobuf.Internal;

/**
 * getNumber() returns the declared code, never the ordinal, so constant order can change freely.
 */
public enum OperatingSystem implements Internal.EnumLite {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OperatingSystem(int value) {
        this.code = value;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
