/*
 * Returns the shared ReplyToDtoSerializer instance from serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReactionMessageDtoSerializerHolder {
    public final KSerializer serializer() {
        return ReplyToDtoSerializer.INSTANCE;
    }
}
