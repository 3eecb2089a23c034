package app.widgets;

/**
 * The role a settings row is given (kind 1: a row that only shows a state, as the verified mail
 * address). AuthScreens.SettingsRow takes it as its role and does not use it.
 */
public final class Lambda {
    public final int kind;

    public Lambda(int kind) {
        this.kind = kind;
    }
}
