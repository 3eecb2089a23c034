/*
 * Supplies the single TokenRequestSerializer instance whenever a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class TokenRequestCompanion {

    public final KSerializer serializer() {
        return TokenRequestSerializer.INSTANCE;
    }
}
