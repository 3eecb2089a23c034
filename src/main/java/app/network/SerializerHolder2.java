/*
 * serializer() returns the shared GroupDetailsResponseSerializer.INSTANCE on every call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return GroupDetailsResponseSerializer.INSTANCE;
    }
}
