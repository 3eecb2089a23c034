/*
 * Returns the shared SessionsDtoSerializer instance from its serializer() method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerAccessor {
    public final KSerializer serializer() {
        return SessionsDtoSerializer.INSTANCE;
    }
}
