/*
 * Hands out the single shared ApproveLinkRequestSerializer as the serializer for
 * ApproveLinkRequest.
 */
package link;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ApproveLinkRequestCompanion {
   @NotNull
   public final KSerializer<ApproveLinkRequest> serializer() {
      return (KSerializer)ApproveLinkRequestSerializer.INSTANCE;
   }
}
