package app.model;

/**
 * How strong a chosen password rates (PasswordUtils.strength): too short, then weak to strong.
 * level is the number of lit bars on the meter (0 to 4); label is the meter's text.
 */
public enum PasswordStrength {
    SHORT(0, "قصيرة جداً"),
    WEAK(1, "ضعيفة"),
    FAIR(2, "مقبولة"),
    GOOD(3, "جيدة"),
    STRONG(4, "قوية");

    public final int level;
    public final String label;

    PasswordStrength(int level, String label) {
        this.level = level;
        this.label = label;
    }
}
