package app.network;

import kotlinx.serialization.KSerializer;

public final class EnvelopeSerializerProvider {

    public EnvelopeSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared MuteRequestSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return MuteRequestSerializer.INSTANCE;
    }
}
