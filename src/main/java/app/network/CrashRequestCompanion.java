package app.network;

/**
 * Returns the single shared serializer instead of creating a new one.
 */
public final class CrashRequestCompanion {
    public final mi.a_2 serializer() {
        return CrashRequestSerializer.INSTANCE;
    }
}
