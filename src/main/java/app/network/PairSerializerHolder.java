package app.network;

public final class PairSerializerHolder {
    /**
     * Returns the PeoplePageDtoSerializer singleton, the same instance on every call.
     */
    public final mi.a_2 serializer() {
        return PeoplePageDtoSerializer.INSTANCE;
    }
}
