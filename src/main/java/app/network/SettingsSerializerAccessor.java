package app.network;

public final class SettingsSerializerAccessor {
    public final mi.a_2 serializer() {
        // Returns the shared instance; no serializer is built per call.
        return SessionsDtoSerializer.INSTANCE;
    }
}
