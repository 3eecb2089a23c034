/*
 * Supplies a serializer by returning the shared ResetRequestSerializer instance.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class RegisterDeviceResponseCompanion {
  public final KSerializer serializer() {
    return ResetRequestSerializer.INSTANCE;
  }
}
