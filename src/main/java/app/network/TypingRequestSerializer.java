package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class TypingRequestSerializer implements qi.z_2 {

   public static final TypingRequestSerializer INSTANCE;
   private static final oi.g_2 descriptor;


   static {
      TypingRequestSerializer serializer = new TypingRequestSerializer();
      INSTANCE = serializer;
      qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.network.TypingRequest", serializer, 1);
      pluginDescriptor.l("activity", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 serialDesc = this.d();
      pi.a_2 input = decoder.a(serialDesc);
      int reading = 1;
      int seenMask = 0;
      String activity = null;

      while(reading != 0) {
         int index = input.B(serialDesc);
         if (index != -1) {
            // Only index 0 (activity) is declared. Any other index throws mi.j_2, and -1 ends the
            // loop.
            if (index != 0) {
               throw new mi.j_2(index);
            }

            qi.j1_2 stringSerializer = qi.j1_2.a;
            // The current activity is passed back in with index 0. An absent key leaves activity
            // null and seenMask 0.
            activity = (String)input.d(serialDesc, 0, stringSerializer, activity);
            // seenMask is assigned rather than or-ed, which is equivalent here only because there
            // is a single field.
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      input.c(serialDesc);
      return new TypingRequest(seenMask, activity, null);
   }

   @Override
   public final mi.a_2[] b() {
      qi.j1_2 stringSerializer = qi.j1_2.a;
      // Index 0 here must keep matching the activity slot in the descriptor and in the call to
      // input.d.
      mi.a_2[] serializers = new mi.a_2[]{a.a_2.H(stringSerializer)};
      return serializers;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      TypingRequest request = (TypingRequest)value;
      Intrinsics.checkNotNullParameter(request, "value");
      oi.g_2 serialDesc = this.d();
      pi.b_2 output = encoder.a(serialDesc);
      // The encoding order is encoder.a, then writeSelf, then output.c on the same serialDesc.
      TypingRequest.writeSelf(request, output, serialDesc);
      output.c(serialDesc);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }
}
