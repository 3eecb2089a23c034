package app.network;

/**
 * Returns the single shared HydrateManifestResponseSerializer instance on every call.
 */
public final class SerializerHolderB {
    public final mi.a_2 serializer() {
        return HydrateManifestResponseSerializer.INSTANCE;
    }
}
