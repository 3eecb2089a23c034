/*
 * Hands out the single EditDocSerializer instance for encoding and decoding EditDoc.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class EditDocCompanion {
   public final KSerializer serializer() {
      return EditDocSerializer.INSTANCE;
   }
}
