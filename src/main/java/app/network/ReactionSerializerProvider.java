/*
 * Returns the shared OutgoingEventSerializer singleton as a KSerializer on each call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReactionSerializerProvider {
    public final KSerializer serializer() {
        return OutgoingEventSerializer.INSTANCE;
    }
}
