/*
 * Returns the one shared BlocksResponseSerializer instance each time a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class BlocksResponseCompanion {
    public final KSerializer serializer() {
        return BlocksResponseSerializer.INSTANCE;
    }
}
