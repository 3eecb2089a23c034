/*
 * Supplies the single WhisperListsDtoSerializer instance whenever a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class WhisperListsDtoCompanion {

    public final KSerializer serializer() {
        return WhisperListsDtoSerializer.INSTANCE;
    }
}
