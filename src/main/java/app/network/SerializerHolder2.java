package app.network;

/**
 * Returns the single shared GroupDetailsResponseSerializer instance on every call.
 */
public final class SerializerHolder2 {
    public final mi.a_2 serializer() {
        return GroupDetailsResponseSerializer.INSTANCE;
    }
}
