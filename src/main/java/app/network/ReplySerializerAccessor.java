/*
 * Returns the shared FeedbackRequestSerializer instance from its serializer() method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReplySerializerAccessor {
    public final KSerializer serializer() {
        return FeedbackRequestSerializer.INSTANCE;
    }
}
