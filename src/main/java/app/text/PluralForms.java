/*
 * Holds the five forms of one noun that ArabicPlurals.pluralize chooses from by count. Equals,
 * hashCode and toString cover all five fields, and toString labels the value as Forms.
 */
package app.text;

import app.dispatch.Bits;

import app.text.StringTemplate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Arabic forms of one noun: singular, dual, few, many, and the bare form
 * used after zero and after round hundreds.
 */
public final class PluralForms {
    /**
     * pluralize returns one and two alone, with no number in front, for counts 1 and 2.
     */
    public final String one;
    public final String two;
    /**
     * few follows the count for 3 to 10, and for counts of 100 or more whose last two digits are 3
     * to 10, such as 5 or 103.
     */
    public final String few;
    /**
     * many follows every other count, such as 11, 99 or 150.
     */
    public final String many;
    /**
     * unit follows zero, and any negative count, which is printed as 0. It also follows counts of
     * 100 or more ending in 00, 01 or 02, such as 100 or 201.
     */
    public final String unit;

    public PluralForms(String one, String two, String few, String many, String unit) {
        this.one = one;
        this.two = two;
        this.few = few;
        this.many = many;
        this.unit = unit;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringTemplate.builderOf("Forms(one=", this.one, ", two=", this.two, ", few=");
        Bits.append(builder, this.few, ", many=", this.many, ", unit=");
        return Bits.appendAndBuild(builder, this.unit, ")");
    }

    @Override
    public final int hashCode() {
        int hash = this.one.hashCode() * 31;
        int hash1 = Bits.hashString(this.two, hash, 31);
        int hash2 = Bits.hashString(this.few, hash1, 31);
        int hash3 = Bits.hashString(this.many, hash2, 31);
        return this.unit.hashCode() + hash3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluralForms)) {
            return false;
        }
        PluralForms pluralForms = (PluralForms) other;
        return Intrinsics.areEqual(this.one, pluralForms.one) && Intrinsics.areEqual(this.two, pluralForms.two) && Intrinsics.areEqual(this.few, pluralForms.few) && Intrinsics.areEqual(this.many, pluralForms.many) && Intrinsics.areEqual(this.unit, pluralForms.unit);
    }
}
