package app.network;

/**
 * Stateless lookup object; no fields, so instances are interchangeable.
 */
public final class ReactionResponseSerializerHolder {
    public final mi.a_2 serializer() {
        return ReactionResponseSerializer.INSTANCE;
    }
}
