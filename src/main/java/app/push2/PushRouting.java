package app.push2;

import qh.c_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PushRouting {
    /**
     * Accepts 1 to 64 characters from ASCII letters, digits, underscore and hyphen.
     */
    public static final zh.k_2 ID_PATTERN = new zh.k_2("[0-9A-Za-z_-]{1,64}");

    public static final boolean isValidId(String str) {
        // A null id is rejected before the pattern runs.
        return str != null && ID_PATTERN.f(str);
    }

    public static final PushRoute parseRoute(c_2 function1) {
        // Only version "1" is accepted; a missing or other version gives null.
        if (!Intrinsics.areEqual(function1.b("v"), "1")) {
            return null;
        }
        String id = (String) function1.b("id");
        if (!isValidId(id)) {
            return null;
        }
        String type = (String) function1.b("t");
        // "d" maps to DIRECT and "g" to GROUP; any other type gives null.
        if (Intrinsics.areEqual(type, "d")) {
            Intrinsics.checkNotNull(id);
            return new PushRoute(RouteType.DIRECT, id);
        }
        if (!Intrinsics.areEqual(type, "g")) {
            return null;
        }
        Intrinsics.checkNotNull(id);
        return new PushRoute(RouteType.GROUP, id);
    }
}
