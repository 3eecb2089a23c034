/*
 * Supplies a serializer by returning the shared ForgotDtoSerializer instance.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class GroupSearchResponseCompanion2 {
  public final KSerializer serializer() {
    return ForgotDtoSerializer.INSTANCE;
  }
}
