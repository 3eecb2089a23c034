package app.network;

import kotlinx.serialization.KSerializer;

public final class StoredCookieCompanion {
    /**
     * Returns a shared singleton; every call yields the same instance.
     */
    public final KSerializer serializer() {
        return UserIdRequestSerializer.INSTANCE;
    }
}
