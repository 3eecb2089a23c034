package app.network;

public final class ResponseSerializerAccessor {
   /**
    * Returns the one shared instance, so every caller gets the same serializer.
    */
   public final mi.a_2 serializer() {
      return BannerDtoSerializer.INSTANCE;
   }
}
