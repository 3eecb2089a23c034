package app.text;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArabicPlurals {
    /**
     * Argument order is one, two, few, many, unit, matching the PluralForms constructor.
     */
    public static final PluralForms members = new PluralForms("عضو واحد", "عضوان", "أعضاء", "عضواً", "عضو");
    public static final PluralForms messages = new PluralForms("رسالة واحدة", "رسالتان", "رسائل", "رسالة", "رسالة");
    public static final PluralForms calls = new PluralForms("مكالمة واحدة", "مكالمتان", "مكالمات", "مكالمة", "مكالمة");
    public static final PluralForms events = new PluralForms("محادثة واحدة", "محادثتان", "محادثات", "محادثة", "محادثة");
    public static final PluralForms setup = new PluralForms("إعداد واحد", "إعدادان", "إعدادات", "إعداداً", "إعداد");
    public static final PluralForms people = new PluralForms("شخص واحد", "شخصان", "أشخاص", "شخصاً", "شخص");

    /**
     * Picks the form for a count: one and two have their own words, 3 to 10
     * (also as the last two digits above 100) take the few form, zero and
     * round hundreds take the bare form, and everything else the many form.
     */
    public static String pluralize(int n, PluralForms f) {
        Intrinsics.checkNotNullParameter(f, "f");
        String many = f.many;
        String few = f.few;
        String unit = f.unit;
        // One and two are checked before the zero test, so they always return their own word with
        // no number.
        if (n == 1) {
            return f.one;
        }
        if (n == 2) {
            return f.two;
        }
        int tail = n % 100;
        // Any count at or below zero prints as 0 with the bare form; negative counts are not shown
        // as given.
        if (n <= 0) {
            return "0 ".concat(unit);
        }
        if (n < 100 && 3 <= tail && tail < 11) {
            return n + " " + few;
        }
        if (n < 100) {
            return n + " " + many;
        }
        // Above 100, a tail of 0, 1 or 2 takes the bare form, so 100, 101 and 102 all use unit,
        // while 205 uses few and 311 uses many.
        if (tail == 0 || (1 <= tail && tail < 3)) {
            return n + " " + unit;
        }
        if (3 <= tail && tail < 11) {
            return n + " " + few;
        }
        return n + " " + many;
    }
}
