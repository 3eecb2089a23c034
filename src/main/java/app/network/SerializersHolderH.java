package app.network;

public final class SerializersHolderH {
    /**
     * Returns the shared UploadSealRequestSerializer singleton, the same object on every call.
     */
    public final mi.a_2 serializer() {
        return UploadSealRequestSerializer.INSTANCE;
    }
}
