package app.network;

/**
 * Stateless lookup object, so any instance gives the same result.
 */
public final class PersonDtoSerializerHolder {
    public final mi.a_2 serializer() {
        return PersonDtoSerializer.INSTANCE;
    }
}
