package app.network;

import mi.KSerializer;

/**
 * Returns the one shared TokenRequestSerializer instance for this type.
 */
public final class TokenRequestCompanion {

    public final KSerializer serializer() {
        return TokenRequestSerializer.INSTANCE;
    }
}
