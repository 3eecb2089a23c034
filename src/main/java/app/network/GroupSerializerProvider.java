/*
 * Exposes the shared OpenConversationResponseSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class GroupSerializerProvider {
  public final KSerializer serializer() {
    return OpenConversationResponseSerializer.INSTANCE;
  }
}
