/*
 * Supplies a serializer by returning the shared UploadOpenRequestSerializer instance.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class UploadOpenRequestCompanion {
  public final KSerializer serializer() {
    return UploadOpenRequestSerializer.INSTANCE;
  }
}
