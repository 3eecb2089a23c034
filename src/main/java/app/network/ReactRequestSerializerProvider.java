/*
 * Exposes the shared RelayConversationDtoSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReactRequestSerializerProvider {
  public final KSerializer serializer() {
    return RelayConversationDtoSerializer.INSTANCE;
  }
}
