/*
 * Hands out the shared ReactionResponseSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReactionResponseSerializerHolder {
    public final KSerializer serializer() {
        return ReactionResponseSerializer.INSTANCE;
    }
}
