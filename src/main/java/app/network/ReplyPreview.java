/*
 * Stateless holder whose serializer() hands back the shared GroupDtoSerializer instance.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReplyPreview {

    public ReplyPreview() {
    }

    public final KSerializer serializer() {
        return GroupDtoSerializer.INSTANCE;
    }
}
