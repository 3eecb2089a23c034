package app.network;

/**
 * Stateless lookup object; holds no fields, so instances are interchangeable.
 */
public final class GroupMemberDtoSerializerHolder {
    public final mi.a_2 serializer() {
        return HandleCheckDtoSerializer.INSTANCE;
    }
}
