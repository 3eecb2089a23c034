/*
 * Hands out the WhisperReactResponseSerializer singleton as an untyped KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerAccessor {
   public final KSerializer serializer() {
      return WhisperReactResponseSerializer.INSTANCE;
   }
}
