package app.network;

public final class SerializerHolderC {

    public final mi.a_2 serializer() {
        // Returns the single static WhisperMineDtoSerializer instance; nothing is created per
        // call.
        return WhisperMineDtoSerializer.INSTANCE;
    }

}
