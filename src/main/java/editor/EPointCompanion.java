/*
 * Exposes the shared EPointSerializer instance as EPoint's serializer.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class EPointCompanion {
    public final KSerializer serializer() {
        return EPointSerializer.INSTANCE;
    }
}
