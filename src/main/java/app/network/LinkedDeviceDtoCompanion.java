/*
 * Supplies a serializer by returning the shared HydrateGroupManifestItemDtoSerializer instance.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class LinkedDeviceDtoCompanion {
  public final KSerializer serializer() {
    return HydrateGroupManifestItemDtoSerializer.INSTANCE;
  }
}
