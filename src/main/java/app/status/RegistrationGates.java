/*
 * Holds the accepted registration modes and the factory that normalizes a raw mode and message
 * into a RegistrationGate. Also holds a fixed map of user-facing messages for temporarily disabled
 * features.
 */
package app.status;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;

import kotlin.Pair;

import kotlin.text.StringsKt;

/** Registration gate modes and messages for temporarily disabled features. */
public abstract class RegistrationGates {
    /**
     * Matching against these modes is exact and case-sensitive; e.g. "Closed" counts as unknown.
     */
    public static final List registrationModes =
            CollectionsKt.listOf(new String[]{"open", "invite", "closed"});

    /** Normalizes a gate mode (unknown or missing means "open") and clips its message to 300 characters. */
    public static RegistrationGate createRegistrationGate(String mode, String message) {
        String str = null;
        // Unknown modes are cleared and then default to "open". For example, ("closed", " Soon ")
        // gives mode "closed" with message "Soon", while ("paused", "x") gives "open" with no
        // message.
        if (mode != null && !registrationModes.contains(mode)) {
            mode = null;
        }
        if (mode == null) {
            mode = "open";
        }
        // An open gate never carries a message; for other modes a blank message becomes null and a
        // long one keeps its first 300 characters.
        if (!mode.equals("open") && message != null) {
            String trimmed = StringsKt.trim((CharSequence) message).toString();
            if (trimmed.length() > 0) {
                str = StringsKt.take(trimmed, 300);
            }
        }
        return new RegistrationGate(mode, str);
    }

    public static final Object disabledFeatureMessages;

    static {
        CollectionsKt.listOf(new String[]{"info", "warn"});
        // Holds four entries keyed by feature name (whispers, groups, media, calls). The field is
        // typed as Object, so readers must cast it before lookup.
        disabledFeatureMessages =
                MapsKt.mapOf(
                        new Pair("whispers", "\u0646\u0634\u0631 \u0627\u0644\u0647\u0645\u0633\u0627\u062a \u0645\u062a\u0648\u0642\u0651\u0641\u064c \u0645\u0624\u0642\u0651\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644."),
                        new Pair("groups", "\u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a \u0648\u0627\u0644\u0627\u0646\u0636\u0645\u0627\u0645 \u0625\u0644\u064a\u0647\u0627 \u0645\u062a\u0648\u0642\u0651\u0641\u064c \u0645\u0624\u0642\u0651\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644."),
                        new Pair("media", "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0648\u0633\u0627\u0626\u0637 \u0645\u062a\u0648\u0642\u0651\u0641\u064c \u0645\u0624\u0642\u0651\u062a\u0627\u064b \u2014 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u0646\u0635\u0651\u064a\u0629 \u062a\u0639\u0645\u0644. \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644."),
                        new Pair("calls", "\u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0645\u062a\u0648\u0642\u0651\u0641\u0629\u064c \u0645\u0624\u0642\u0651\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644."));
    }
}
