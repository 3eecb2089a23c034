/*
 * A single shared settings object with no fields of its own; any two DefaultSettings compare equal
 * and always give the same hash.
 */
package app.client;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class DefaultSettings {
    public static final DefaultSettings INSTANCE;
    
    static {
        INSTANCE = new DefaultSettings();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof DefaultSettings)) {
                return false;
            }
            // Each Objects.equal(null, null) is true, so this branch never returns false and any
            // DefaultSettings equals any other.
            if (!Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes a fixed nine-element array, so the value is the same on every call and for every
        // instance.
        return Arrays.hashCode(new Object[] { Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null });
    }
}
