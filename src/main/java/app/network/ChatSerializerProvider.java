/*
 * Exposes the shared MuteDtoSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ChatSerializerProvider {
  public final KSerializer serializer() {
    return MuteDtoSerializer.INSTANCE;
  }
}
