/*
 * Supplies a serializer by returning the shared ProfilePatchSerializer instance.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AppealResponseCompanion {
  public final KSerializer serializer() {
    return ProfilePatchSerializer.INSTANCE;
  }
}
