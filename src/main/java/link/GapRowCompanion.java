/*
 * Hands out the single GapRowSerializer instance for GapRow values.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class GapRowCompanion {
  public final KSerializer serializer() {
    return GapRowSerializer.INSTANCE;
  }
}
