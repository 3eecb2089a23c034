package app.network;

public final class SerializersHolderE {
    /**
     * Returns the shared HydrateManifestItemDtoSerializer singleton, the same object on every
     * call.
     */
    public final mi.a_2 serializer() {
        return HydrateManifestItemDtoSerializer.INSTANCE;
    }
}
