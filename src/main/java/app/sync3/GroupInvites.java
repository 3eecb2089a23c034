package app.sync3;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Pure parsing and wording, kept free of the store and the network. */
public abstract class GroupInvites {

    /** Shape of a share code: eight upper-case letters or digits. */
    public static final Regex CODE_PATTERN = new Regex("^[A-Z0-9]{8}$");

    /**
     * Pulls the code out of whatever was pasted, tolerating the prefix people copy along
     * with it. {@code null} when there is no code to act on.
     */
    public static String parseInviteCode(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String trimmed = StringsKt.trim(raw).toString();
        // Upper-casing with Locale.ROOT lets lower-case pastes match the pattern, and the device
        // locale cannot change how letters map.
        String upperCase = trimmed.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The prefix is removed after upper-casing, so lower-case forms of it also match.
        String code = StringsKt.removePrefix(upperCase, "GRP-");
        if (CODE_PATTERN.matches(code)) {

            return code;
        } else {
            return null;
        }
    }

    public static String welcomeMessage(String name, String handle) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return "انضمّ إلى «" + name + "» في ريحان — معرّف المجموعة: " + handle;
    }
}
