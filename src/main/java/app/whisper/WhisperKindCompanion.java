/*
 * Looks up a WhisperKind by its string value and exposes the enum's cached serializer.
 */
package app.whisper;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class WhisperKindCompanion {
    // returns null when no kind has the given value
    public static WhisperKind fromValue(String value) {
        // Scans the entries in order, and the first entry whose getValue() equals value wins. If
        // none matches, entry ends as null.
        Iterator iterator = WhisperKind.getEntries().iterator();
        while (true) {
            Object entry;
            if (iterator.hasNext()) {
                entry = iterator.next();
                if (!Intrinsics.areEqual(((WhisperKind) entry).getValue(), value)) {
                    continue;
                }
            } else {
                entry = null;
            }
            return (WhisperKind) entry;
        }
    }

    public final KSerializer serializer() {
        return (KSerializer) WhisperKind.get$cachedSerializer$delegate().getValue();
    }
}
