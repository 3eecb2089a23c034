package app.network;

import kotlinx.serialization.KSerializer;

public final class StringSerializerProvider {

    public StringSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared ContactNameRequestSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return ContactNameRequestSerializer.INSTANCE;
    }
}
