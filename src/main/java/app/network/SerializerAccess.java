/*
 * Returns the shared ListEditRequestSerializer instance from serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return ListEditRequestSerializer.INSTANCE;
    }
}
