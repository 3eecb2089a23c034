package app.network;

public final class SerializersHolderD {
    /**
     * Returns the shared FoundGroupDtoSerializer singleton, the same object on every call.
     */
    public final mi.a_2 serializer() {
        return FoundGroupDtoSerializer.INSTANCE;
    }
}
