/*
 * Returns SuspectSerializer.INSTANCE, which is the serializer used for Suspect values.
 */
package delivery;

import kotlinx.serialization.KSerializer;

public final class SuspectCompanion {
    public final KSerializer serializer() {
        return SuspectSerializer.INSTANCE;
    }
}
