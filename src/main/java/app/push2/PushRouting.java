/*
 * Turns a key lookup function into a PushRoute, accepting only version "1", a valid id and type
 * "d" or "g". Any other input yields null rather than an exception.
 */
package app.push2;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public abstract class PushRouting {
    /**
     * Must match the whole string: 1 to 64 ASCII letters, digits, underscores or hyphens.
     */
    public static final Regex ID_PATTERN = new Regex("[0-9A-Za-z_-]{1,64}");

    public static final boolean isValidId(String str) {
        return str != null && ID_PATTERN.matches(str);
    }

    public static final PushRoute parseRoute(Function1 function1) {
        if (!Intrinsics.areEqual(function1.invoke("v"), "1")) {
            return null;
        }
        String id = (String) function1.invoke("id");
        // The id is checked before "t" is read, so a bad id ends the lookup early.
        if (!isValidId(id)) {
            return null;
        }
        String type = (String) function1.invoke("t");
        // For example, v "1", id "abc_1" and t "g" skip this branch and return a GROUP route,
        // while t "x" returns null.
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
