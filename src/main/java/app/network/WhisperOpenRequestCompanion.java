/*
 * Supplies a serializer by returning the shared WhisperOpenRequestSerializer instance.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class WhisperOpenRequestCompanion {
  public final KSerializer serializer() {
    return WhisperOpenRequestSerializer.INSTANCE;
  }
}
