/*
 * Fills a RecoveryMethod table once when the class initializes: slot 0 holds 1, slot 1 holds 2,
 * and any further slots stay 0.
 */
package app.settings;

// Maps RecoveryMethod constants to switch case numbers.
public abstract class SecurityFieldMapping {
    public static final int[] $SwitchMap$app$settings$RecoveryMethod;

    static {
        int[] mapping = new int[RecoveryMethod.values().length];
        try {
            RecoveryMethod field = RecoveryMethod.PASSWORD;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecoveryMethod field = RecoveryMethod.PASSWORD;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$RecoveryMethod = mapping;
    }
}
