/*
 * Returns the shared SendPlanSerializer instance used to encode and decode SendPlan.
 */
package link;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SendPlanCompanion {
   @NotNull
   public final KSerializer<SendPlan> serializer() {
      return (KSerializer)SendPlanSerializer.INSTANCE;
   }
}
