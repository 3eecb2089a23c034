/*
 * serializer() returns the shared LinkedDeviceDtoSerializer singleton and creates nothing new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class LinkedDeviceDtoSerializerProvider {
    public final KSerializer serializer() {
        return LinkedDeviceDtoSerializer.INSTANCE;
    }
}
