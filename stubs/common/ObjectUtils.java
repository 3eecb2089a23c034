// Stand-in for the Google Play services helper that the decompiled sign-in options call under
// this made-up name (their "Objects.equal"); that library is not served, so the one member its
// callers use is written here, handing the work to java.util.Objects.
package common;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
