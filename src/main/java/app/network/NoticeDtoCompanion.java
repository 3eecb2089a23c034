/*
 * Returns the one shared NoticeDtoSerializer instance when a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class NoticeDtoCompanion {
    public final KSerializer serializer() {
        return NoticeDtoSerializer.INSTANCE;
    }
}
