/*
 * List entry for a day, carrying a day value and its label, with a key for keyed lists and value
 * equality over both fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class DayItem implements Keyed {
    public final String day;
    public final String label;

    public DayItem(String day, String label) {
        this.day = day;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayItem d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, d.day)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, d.label);
    }

    @Override
    public String getKey() {
        // The key is day_ followed by day, so day abc gives day_abc. A key from another Keyed type
        // can only match it if that key starts with day_.
        return "day_" + this.day;
    }

    @Override
    public int hashCode() {
        // Neither field is null-checked at construction, so a null day or label makes hashCode
        // throw.
        int acc = this.day.hashCode();
        acc = acc * 31 + this.label.hashCode();
        return acc;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Day(day=");
        sb.append(this.day);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        String result = sb.toString();
        return result;
    }
}
