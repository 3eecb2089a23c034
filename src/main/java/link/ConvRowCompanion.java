/*
 * Returns the shared ConvRowSerializer instance used to encode and decode ConvRow.
 */
package link;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ConvRowCompanion {
   @NotNull
   public final KSerializer<ConvRow> serializer() {
      return (KSerializer)ConvRowSerializer.INSTANCE;
   }
}
