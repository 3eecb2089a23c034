package app.network;

import kotlinx.serialization.KSerializer;

/**
 * Supplies the shared GroupReplyDtoSerializer singleton to callers asking for a serializer.
 */
public final class FeedbackRequestSerializerProvider {

    public final KSerializer serializer() {
        return GroupReplyDtoSerializer.INSTANCE;
    }
}
