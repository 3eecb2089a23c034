/*
 * Returns the shared ClaimLinkRequestSerializer instance as the serializer for ClaimLinkRequest.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class ClaimLinkRequestCompanion {
   public final KSerializer<ClaimLinkRequest> serializer() {
      return ClaimLinkRequestSerializer.INSTANCE;
   }
}
