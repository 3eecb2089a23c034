/*
 * Gives callers the shared AdminRequestSerializer instance instead of building a new serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AdminRequestSerializerProvider {
  public final KSerializer serializer() {
    return AdminRequestSerializer.INSTANCE;
  }
}
