/*
 * Immutable snapshot of one people picker: the feature it edits, a base count taken when it
 * opened, the search query, the people loaded so far with paging position and total, pending
 * additions and removals, and loading, saving and error flags. Instances never change; a new state
 * comes from copy$default, which always carries feature and baseCount over and takes every other
 * field from either the source or the argument, chosen bit by bit from a mask. equals, hashCode
 * and toString cover all eleven fields in declaration order, so states built from equal values
 * compare equal.
 */
package app.privacy;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.sync5.DeviceInfo;

public final class PickerState {
    /**
     * Compared by identity in equals rather than with equals, and never replaced by copy$default.
     */
    public final DeviceInfo feature;
    /**
     * openPicker sets this from the privacy state's count for feature, or 0 when no privacy state
     * is loaded; every copy keeps it unchanged.
     */
    public final int baseCount;
    public final String query;
    public final List people;
    /**
     * Nullable; a freshly opened picker starts with null here and a total of 0.
     */
    public final Integer next;
    public final int total;
    /**
     * openPicker creates the picker with this already true, before any people are fetched.
     */
    public final boolean loading;
    /**
     * openPicker starts added and removed as the same empty set instance.
     */
    public final Set added;
    public final Set removed;
    public final boolean saving;
    public final String error;

    /**
     * checkNotNullParameter throws for a null feature, people, added or removed; query, next and
     * error are not checked here.
     */
    public PickerState(DeviceInfo feature, int baseCount, String query, List people, Integer next, int total, boolean loading, Set added, Set removed, boolean saving, String error) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(people, "people");
        Intrinsics.checkNotNullParameter(added, "added");
        Intrinsics.checkNotNullParameter(removed, "removed");
        this.feature = feature;
        this.baseCount = baseCount;
        this.query = query;
        this.people = people;
        this.next = next;
        this.total = total;
        this.loading = loading;
        this.added = added;
        this.removed = removed;
        this.saving = saving;
        this.error = error;
    }

    /** Copy keeping feature and baseCount; each set bit of mask keeps the source's value for that field. */
    /** The copy as the screens call it: the same as copy$default. */
    public static PickerState copy(PickerState source, String query, List people, Integer next, int total, boolean loading, Set added, Set removed, boolean saving, String error, int mask) {
        return copy$default(source, query, people, next, total, loading, added, removed, saving, error, mask);
    }

    /**
     * Mask bits: 4 query, 8 people, 16 next, 32 total, 64 loading, 128 added, 256 removed, 512
     * saving, 1024 error. Bits 1 and 2 have no effect because feature and baseCount are always
     * copied. For example, fetchPeople passes 959, which sets every bit except 64 and 1024. The
     * copy then takes loading=true and error=null from the arguments and keeps the source's query,
     * people, next, total, added, removed and saving; its total argument of 0 is ignored.
     */
    public static PickerState copy$default(PickerState source, String query, List people, Integer next, int total, boolean loading, Set added, Set removed, boolean saving, String error, int mask) {
        DeviceInfo newFeature = source.feature;
        int newBaseCount = source.baseCount;
        String newQuery = (mask & 4) != 0 ? source.query : query;
        List newPeople = (mask & 8) != 0 ? source.people : people;
        Integer newNext = (mask & 16) != 0 ? source.next : next;
        int newTotal = (mask & 32) != 0 ? source.total : total;
        boolean newLoading = (mask & 64) != 0 ? source.loading : loading;
        Set newAdded;
        if ((mask & 128) != 0) {
            newAdded = source.added;
        } else {
            newAdded = added;
        }
        Set newRemoved;
        if ((mask & 256) != 0) {
            newRemoved = source.removed;
        } else {
            newRemoved = removed;
        }
        boolean newSaving = (mask & 512) != 0 ? source.saving : saving;
        String newError = (mask & 1024) != 0 ? source.error : error;
        // The checks run on the values chosen by the mask, so here a null query is rejected
        // whether it came from the source or from the argument.
        Intrinsics.checkNotNullParameter(newFeature, "feature");
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newPeople, "people");
        Intrinsics.checkNotNullParameter(newAdded, "added");
        Intrinsics.checkNotNullParameter(newRemoved, "removed");
        return new PickerState(newFeature, newBaseCount, newQuery, newPeople, newNext, newTotal, newLoading, newAdded, newRemoved, newSaving, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PickerState)) {
            return false;
        } else {
            PickerState that = (PickerState) other;
            // Every object field except feature goes through Intrinsics.areEqual, which treats two
            // nulls as equal and otherwise calls equals.
            if (this.feature != that.feature) {
                return false;
            } else if (this.baseCount != that.baseCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.query, that.query)) {
                return false;
            } else if (!Intrinsics.areEqual(this.people, that.people)) {
                return false;
            } else if (!Intrinsics.areEqual(this.next, that.next)) {
                return false;
            } else if (this.total != that.total) {
                return false;
            } else if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.added, that.added)) {
                return false;
            } else if (!Intrinsics.areEqual(this.removed, that.removed)) {
                return false;
            } else if (this.saving != that.saving) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, that.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order as equals with multiplier 31. A null query, next or
        // error contributes 0.
        int result = this.feature.hashCode();
        result = (result * 31 + Integer.hashCode(this.baseCount)) * 31 + (this.query == null ? 0 : this.query.hashCode());
        result = result * 31 + this.people.hashCode();
        Integer nextValue = this.next;
        int nextHash = nextValue == null ? 0 : nextValue.hashCode();
        result = result * 31 + nextHash;
        result = (result * 31 + Integer.hashCode(this.total)) * 31 + Boolean.hashCode(this.loading);
        result = result * 31 + this.added.hashCode();
        result = result * 31 + this.removed.hashCode();
        // The last multiply makes room for the error hash, which is added on return as the final
        // step of the chain.
        result = (result * 31 + Boolean.hashCode(this.saving)) * 31;
        String errorValue = this.error;
        return result + (errorValue != null ? errorValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints each field as name=value in declaration order using the value's own toString, so
        // people and both sets show their full contents.
        StringBuilder builder = new StringBuilder();
        builder.append("PickerState(feature=").append(this.feature).append(", baseCount=").append(this.baseCount).append(", query=").append(this.query).append(", people=").append(this.people).append(", next=").append(this.next).append(", total=").append(this.total).append(", loading=").append(this.loading).append(", added=").append(this.added).append(", removed=").append(this.removed).append(", saving=").append(this.saving).append(", error=").append(this.error).append(")");
        return builder.toString();
    }
}
