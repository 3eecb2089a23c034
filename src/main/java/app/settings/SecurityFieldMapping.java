package app.settings;

// Maps SecurityField constants to switch case numbers.
public abstract class SecurityFieldMapping {
    public static final int[] $SwitchMap$app$settings$SecurityField;

    static {
        // Sized by the enum's constant count. A slot whose constant is missing at run time keeps
        // 0, which no case uses.
        int[] mapping = new int[SecurityField.values().length];
        try {
            SecurityField field = SecurityField.PASSWORD;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SecurityField field = SecurityField.PASSWORD;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$SecurityField = mapping;
    }
}
