package app.ui4;

import app.media6.ConnectionType;

// Maps ConnectionType ordinals to switch case labels.
public abstract class ConnectionTypeSwitchMap {
    public static final int[] $SwitchMap$app$media6$ConnectionType;

    static {
        // The array is sized to the enum so every ordinal has a slot. Ordinals not assigned below
        // stay 0, which matches no case label.
        int[] map = new int[ConnectionType.values().length];
        // Each entry has its own try, so a NoSuchFieldError skips only that entry. The fixed
        // indexes must still be below values().length.
        try {
            ConnectionType type = ConnectionType.NETWORK;
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ConnectionType type = ConnectionType.NETWORK;
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ConnectionType type = ConnectionType.NETWORK;
            map[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$media6$ConnectionType = map;
    }
}
