/*
 * Returns the shared Adjust serializer instance for callers.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class AdjustCompanion {
    public final KSerializer serializer() {
        return AdjustSerializer.INSTANCE;
    }
}
