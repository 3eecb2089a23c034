package app.network;

/**
 * Stateless lookup object with no fields, so any instance serves equally.
 */
public final class ContactNamesResponseSerializerHolder {
    public final mi.a_2 serializer() {
        return DeviceViewDtoSerializer.INSTANCE;
    }
}
