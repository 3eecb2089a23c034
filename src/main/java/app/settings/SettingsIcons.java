package app.settings;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dialog.Icons;
import app.sync5.DeviceInfo;

/** The icons of the settings rows that depend on what the row stands for. */
public final class SettingsIcons {
    private SettingsIcons() {
    }

    /** The icon of a privacy row: one per item the privacy settings govern. */
    public static ImageVector privacyIcon(DeviceInfo item) {
        switch (item) {
            case ONLINE:
                return Icons.EYE;
            case LAST_SEEN:
                return Icons.CLOCK;
            case DELIVERED:
                return Icons.TICK_ONE;
            case READ:
                return Icons.TICK_TWO;
            case TYPING:
                return Icons.KEYBOARD;
            case RECORDING:
                return Icons.MIC;
            case PHOTO:
                return Icons.PERSON;
            case GROUP_ADD:
                return Icons.GROUP;
            default:
                return Icons.PHONE;
        }
    }
}
