/*
 * Stands for eight text-folding switches, all enabled, as toString lists them. It has no fields,
 * so every instance equals every other.
 */
package app.index;

import app.dispatch.Bits;

public final class NormalizationOptions {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalizationOptions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes eight constant true values with the multiplier 31, so every instance gives the
        // same result.
        int combined = Bits.hashBoolean(Bits.hashBoolean(Bits.hashBoolean(Bits.hashBoolean(Bits.hashBoolean(Bits.hashBoolean(Boolean.hashCode(true) * 31, 31, true), 31, true), 31, true), 31, true), 31, true), 31, true);
        return Boolean.hashCode(true) + combined;
    }

    public final String toString() {
        return "NormalizationOptions(stripArabicDiacritics=true, stripTatweel=true, foldAlef=true, foldHamzaSeats=true, foldAlefMaksura=true, foldPersianLetters=true, foldTaMarbuta=true, foldDigits=true)";
    }
}
