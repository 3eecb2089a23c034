package app.network;

import mi.KSerializer;

public final class EnvelopeSerializerProvider {

    public EnvelopeSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared EnvelopePayloadSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return EnvelopePayloadSerializer.INSTANCE;
    }
}
