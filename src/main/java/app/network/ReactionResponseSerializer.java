package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionResponseSerializer implements qi.z_2 {
   public static final ReactionResponseSerializer INSTANCE;
   private static final oi.g_2 descriptor;

   static {
      ReactionResponseSerializer instance = new ReactionResponseSerializer();
      INSTANCE = instance;
      // One required field, "message"; the false flag marks it as not optional.
      qi.w0_2 generatedDescriptor = new qi.w0_2("com.ixsator.hams.data.network.ReactionResponse", instance, 1);
      generatedDescriptor.l("message", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 descriptor = this.d();
      pi.a_2 input = decoder.a(descriptor);
      ReactionMessageDto message = null;
      boolean readMore = true;
      int seen = 0;

      while (readMore) {
         int index = input.B(descriptor);
         if (index == -1) {
            readMore = false;
         } else {
            // Any index besides 0 and -1 ends decoding with an exception.
            if (index != 0) {
               throw new mi.j_2(index);
            }

            message = (ReactionMessageDto)input.x(descriptor, 0, ReactionMessageDtoSerializer.INSTANCE, message);
            seen |= 1;
         }
      }

      input.c(descriptor);
      // If "message" never arrived, bit 0 of seen stays clear and the constructor receives seen as
      // is.
      return new ReactionResponse(seen, message, null);
   }

   @Override
   public final mi.a_2[] b() {
      // The same instance is used here and when decoding, so both stay in step.
      return new mi.a_2[]{ReactionMessageDtoSerializer.INSTANCE};
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      ReactionResponse response = (ReactionResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      oi.g_2 descriptor = this.d();
      pi.b_2 output = encoder.a(descriptor);
      ReactionResponse.write$Self$shared_release(response, output, descriptor);
      output.c(descriptor);
   }
}
