/*
 * CacheKey identified by a single string. Two keys are equal exactly when their strings are equal,
 * and the hash is the string's hash.
 */
package app.media6;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkKey implements CacheKey {
    public final String what;

    public NetworkKey(String what) {
        this.what = what;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkKey)) {
            return false;
        }
        NetworkKey other = (NetworkKey) obj;
        // areEqual tolerates a null what, but hashCode would throw on it, so what is expected to
        // be non-null.
        if (!Intrinsics.areEqual(this.what, other.what)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.what.hashCode();
    }

    @Override
    public final String toString() {
        // Formats as "Network(what=…)" around the stored string.
        return ErrorFormatter.wrap("Network(what=", this.what, ")");
    }
}
