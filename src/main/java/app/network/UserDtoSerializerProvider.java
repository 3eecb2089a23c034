/*
 * Exposes the shared WhisperContactsResponseSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class UserDtoSerializerProvider {
  public final KSerializer serializer() {
    return WhisperContactsResponseSerializer.INSTANCE;
  }
}
