/*
 * Hands out the single TextSerializer instance for encoding and decoding TextLayer.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class TextCompanion {
   public final KSerializer serializer() {
      return TextSerializer.INSTANCE;
   }
}
