/*
 * Hands out the BannerDtoSerializer singleton as an untyped KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerAccessor {
   public final KSerializer serializer() {
      return BannerDtoSerializer.INSTANCE;
   }
}
