package app.settings;

/**
 * The pages of the settings screen. The order is read by SettingsViewModel.handleAction (ACCOUNT,
 * PRIVACY, BLOCKED and NOTIFICATIONS first, STORAGE and DEVICES at 6 and 7) and by the page
 * branches of AnimatedStateContent, which follow the same order.
 */
public enum ContentState {
    ACCOUNT,
    PRIVACY,
    BLOCKED,
    NOTIFICATIONS,
    LOOK,
    HELP,
    STORAGE,
    DEVICES,
    DELIVERY,
    LICENSES,
    WALLPAPER,
    REPORT
}
