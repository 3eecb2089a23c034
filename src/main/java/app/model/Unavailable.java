/*
 * Availability result carrying a reason and a list of suggestions. Value equality covers both
 * fields, with the list compared by its own equals.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Unavailable implements AvailabilityResult {
    public final String reason;
    public final List suggestions;
    
    public Unavailable(String reason, List suggestions) {
        this.reason = reason;
        this.suggestions = suggestions;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unavailable)) {
            return false;
        }
        Unavailable unavailable = (Unavailable) other;
        if (!Intrinsics.areEqual(reason, unavailable.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(suggestions, unavailable.suggestions)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Both fields must be non-null here, though equals accepts nulls. With a reason hash r and
        // a list hash s, the result is r*31 + s, so the same suggestions in a different order
        // usually hash differently.
        int result = reason.hashCode() * 31;
        return suggestions.hashCode() + result;
    }
    
    @Override
    public String toString() {
        return "Unavailable(reason=" + reason + ", suggestions=" + suggestions + ")";
    }
}
