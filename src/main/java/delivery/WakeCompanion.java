/*
 * Returns WakeSerializer.INSTANCE, which is the serializer used for Wake values.
 */
package delivery;

import kotlinx.serialization.KSerializer;

public final class WakeCompanion {
    public final KSerializer serializer() {
        return WakeSerializer.INSTANCE;
    }
}
