package app.network;

public final class SerializerHolderB3 {

    /**
     * Returns the single static TypingRequestSerializer instance; nothing is created per call.
     */
    public final mi.a_2 serializer() {
        return TypingRequestSerializer.INSTANCE;
    }

}
