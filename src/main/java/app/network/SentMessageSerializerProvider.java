/*
 * Exposes the shared StickerSendRequestSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SentMessageSerializerProvider {
  public final KSerializer serializer() {
    return StickerSendRequestSerializer.INSTANCE;
  }
}
