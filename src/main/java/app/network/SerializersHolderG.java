package app.network;

public final class SerializersHolderG {
    /**
     * Returns the shared SentMessageDtoSerializer singleton, the same object on every call.
     */
    public final mi.a_2 serializer() {
        return SentMessageDtoSerializer.INSTANCE;
    }
}
