/*
 * Returns the shared BlockRequestSerializer instance typed as a KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerAccessor2 {
    public final KSerializer serializer() {
        return BlockRequestSerializer.INSTANCE;
    }
}
