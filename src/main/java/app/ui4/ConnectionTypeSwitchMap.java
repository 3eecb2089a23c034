package app.ui4;

import app.media6.DownloadStatus;

// Maps DownloadStatus ordinals to switch case labels (the image viewer's failure messages: 1 no
// network, 2 gone from the server, 3 no room on the device).
public abstract class ConnectionTypeSwitchMap {
    public static final int[] $SwitchMap$re$DownloadStatus;

    static {
        // The array is sized to the enum so every ordinal has a slot. Ordinals not assigned below
        // stay 0, which matches no case label.
        int[] map = new int[DownloadStatus.values().length];
        // Each entry has its own try, so a NoSuchFieldError skips only that entry.
        try {
            map[DownloadStatus.OFFLINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DownloadStatus.MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DownloadStatus.NO_SPACE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$re$DownloadStatus = map;
    }
}
