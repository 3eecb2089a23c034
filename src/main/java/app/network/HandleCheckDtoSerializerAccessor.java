/*
 * Hands out the InboxPullResponseSerializer singleton as an untyped KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class HandleCheckDtoSerializerAccessor {
    public final KSerializer serializer() {
        return InboxPullResponseSerializer.INSTANCE;
    }
}
