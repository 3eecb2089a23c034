/*
 * Holds privacy settings and counts keyed by DeviceInfo, with lookups that fall back to a default
 * when a key is absent; PrivacySnapFactory.toSnap flattens it to string keys and
 * PrivacySnap.toState rebuilds it.
 */
package app.sync5;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/*
 * PrivacyState — privacy settings and counts keyed by DeviceInfo.
 */
public final class PrivacyState {
    public final Map settings;      // DeviceInfo → PrivacyLevel
    public final Map counts;        // DeviceInfo → count

    /**
     * Keeps the given maps by reference with no copy or null check, so later changes to them show
     * through and a null map fails on first use.
     */
    public PrivacyState(Map settings, Map counts) {
        this.settings = settings;
        this.counts = counts;
    }        

    public int getCount(DeviceInfo f) {
        Intrinsics.checkNotNullParameter(f, "f");
        Integer count = (Integer) counts.get(f);
        // A missing DeviceInfo counts as 0; a stored value that is not an Integer fails the cast.
        if (count != null) return count;
        return 0;
    }

    public PrivacyLevel getLevel(DeviceInfo f) {
        Intrinsics.checkNotNullParameter(f, "f");
        PrivacyLevel level = (PrivacyLevel) settings.get(f);
        if (level == null) return PrivacyLevel.EVERYONE;
        return level;
    }   

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivacyState)) return false;
        PrivacyState other = (PrivacyState) o;
        if (!Intrinsics.areEqual(settings, other.settings)) return false;
        if (!Intrinsics.areEqual(counts, other.counts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = settings.hashCode();
        hash = hash * 31 + counts.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        String str1 = String.valueOf(settings);
        String str2 = String.valueOf(counts);
        return "PrivacyState(settings=" + str1 + ", counts=" + str2 + ")";
    }

}
