package app.model;

/**
 * How strong a chosen password rates (PasswordUtils.strength): too short, then weak to strong.
 * level is the number of lit bars on the meter (0 to 4); label is the meter's text; hint, shown
 * after the label below level 3, says how to make the password stronger.
 */
public enum PasswordStrength {
    SHORT(0, "قصيرة جداً", "استخدم 8 أحرف على الأقل"),
    WEAK(1, "ضعيفة", "تجنّب الكلمات الشائعة والتسلسلات واسم المستخدم"),
    FAIR(2, "مقبولة", "أضف أرقاماً أو رموزاً أو زد طولها"),
    GOOD(3, "جيدة", ""),
    STRONG(4, "قوية", "");

    public final int level;
    public final String label;
    public final String hint;

    PasswordStrength(int level, String label, String hint) {
        this.level = level;
        this.label = label;
        this.hint = hint;
    }
}
