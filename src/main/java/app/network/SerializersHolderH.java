/*
 * Hands out the shared UploadSealRequestSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderH {
    public final KSerializer serializer() {
        return UploadSealRequestSerializer.INSTANCE;
    }
}
