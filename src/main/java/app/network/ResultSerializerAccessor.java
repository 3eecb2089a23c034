/*
 * Returns the shared EditRequestSerializer instance typed as a KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerAccessor {
    public final KSerializer serializer() {
        return EditRequestSerializer.INSTANCE;
    }
}
