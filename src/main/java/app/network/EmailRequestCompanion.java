/*
 * Returns the one shared EmailRequestSerializer instance when a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class EmailRequestCompanion {
    public final KSerializer serializer() {
        return EmailRequestSerializer.INSTANCE;
    }
}
