package app.network;

/**
 * Stateless lookup object; it has no fields to share or reset.
 */
public final class InboxPullResponseSerializerHolder {
    public final mi.a_2 serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}
