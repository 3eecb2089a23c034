/*
 * Both int tables are filled once, when the class initializes, and each is sized by its enum's
 * current constant count. Slot i holds i + 1, so a filled slot never reads as 0.
 */
package app.settings;

// Maps SettingsSection and AccountAction constants to switch case numbers.
public abstract class SectionActionMappings {
    public static final int[] $SwitchMap$app$settings$SettingsSection;
    public static final int[] $SwitchMap$app$settings$AccountAction;

    static {
        // Sized from values(), so if SettingsSection has more constants than the twelve slots
        // filled below, the extra slots stay 0.
        int[] mapping = new int[SettingsSection.values().length];
        // Each write sits in its own try, so a NoSuchFieldError while resolving a constant leaves
        // only that slot at 0 and still fills the rest.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading ACCOUNT resolves the constant, and the local variable itself is never used.
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection section = SettingsSection.ACCOUNT;
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        // The table is assigned only after all its slots are written, so readers see it fully
        // filled.
        $SwitchMap$app$settings$SettingsSection = mapping;
        // AccountAction follows the same scheme, with four slots holding 1 to 4 and any others
        // staying 0.
        int[] actionMapping = new int[AccountAction.values().length];
        try {
            actionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // As in the first table, only the field lookup sits inside the caught error's scope.
            AccountAction action = AccountAction.LOGOUT;
            actionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AccountAction action = AccountAction.LOGOUT;
            actionMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AccountAction action = AccountAction.LOGOUT;
            actionMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$AccountAction = actionMapping;
    }
}
