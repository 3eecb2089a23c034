/*
 * Hands out the single ClaimLinkResponseSerializer instance for ClaimLinkResponse values.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class ClaimLinkResponseCompanion {
  public final KSerializer serializer() {
    return ClaimLinkResponseSerializer.INSTANCE;
  }
}
