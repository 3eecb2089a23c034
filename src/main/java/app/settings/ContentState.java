package app.settings;

/**
 * The pages of the settings screen. The order is read by SettingsViewModel.handleAction (ACCOUNT,
 * PRIVACY, BLOCKED and NOTIFICATIONS first, STORAGE and DEVICES at 6 and 7) and by the page
 * branches of AnimatedStateContent, which follow the same order.
 */
public enum ContentState {
    ACCOUNT("\u0627\u0644\u062d\u0633\u0627\u0628"),
    PRIVACY("\u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0648\u0627\u0644\u0623\u0645\u0627\u0646"),
    BLOCKED("\u0627\u0644\u0645\u062d\u0638\u0648\u0631\u0648\u0646"),
    NOTIFICATIONS("\u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a"),
    LOOK("\u0627\u0644\u0645\u0638\u0647\u0631"),
    HELP("\u0627\u0644\u0645\u0633\u0627\u0639\u062f\u0629"),
    STORAGE("\u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"),
    DEVICES("\u0627\u0644\u0623\u062c\u0647\u0632\u0629 \u0627\u0644\u0645\u0631\u062a\u0628\u0637\u0629"),
    DELIVERY("\u0648\u0635\u0648\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a"),
    LICENSES("\u062a\u0631\u0627\u062e\u064a\u0635 \u0627\u0644\u0645\u0635\u0627\u062f\u0631 \u0627\u0644\u0645\u0641\u062a\u0648\u062d\u0629"),
    WALLPAPER("\u062e\u0644\u0641\u064a\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629"),
    REPORT("\u0623\u0628\u0644\u063a \u0639\u0646 \u0645\u0634\u0643\u0644\u0629");

    /** The page's title in the settings header: the label of the row that opens the page. */
    public final String title;

    ContentState(String title) {
        this.title = title;
    }
}
