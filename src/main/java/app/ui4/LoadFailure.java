/*
 * An immutable failure state for the document screen, with a title, a subtitle and two flags for
 * retry and open-elsewhere. Equality, hashing and the string form all use these four fields, so
 * two failures with the same texts and flags are equal.
 */
package app.ui4;

import app.dispatch.Bits;

public final class LoadFailure implements DocumentUiState {
    public final String title;
    public final String subtitle;
    public final boolean retry;
    public final boolean openElsewhere;

    public LoadFailure(String str, String str2, boolean z, boolean z2) {
        this.title = str;
        this.subtitle = str2;
        this.retry = z;
        this.openElsewhere = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadFailure)) {
            return false;
        }
        LoadFailure other = (LoadFailure) obj;
        // equals is called on this instance's title and subtitle, so both are expected to be
        // non-null.
        return this.title.equals(other.title) && this.subtitle.equals(other.subtitle) && this.retry == other.retry && this.openElsewhere == other.openElsewhere;
    }

    @Override
    public final int hashCode() {
        // Folds title, subtitle, retry and openElsewhere together with multiplier 31. These are
        // the same four fields that equals compares.
        return Boolean.hashCode(this.openElsewhere) + Bits.combineBoolean(Bits.combine(this.subtitle, this.title.hashCode() * 31, 31), 31, this.retry);
    }

    @Override
    public final String toString() {
        return Bits.startBuilder("Failed(title=", this.title, ", sub=", this.subtitle, ", retry=").append(this.retry).append(", openElsewhere=").append(this.openElsewhere).append(")").toString();
    }
}
