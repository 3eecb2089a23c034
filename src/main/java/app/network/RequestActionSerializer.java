package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class RequestActionSerializer implements qi.z_2 {

   public static final RequestActionSerializer INSTANCE;
   private static final oi.g_2 descriptor;


   static {
      RequestActionSerializer serializer = new RequestActionSerializer();
      INSTANCE = serializer;
      qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.network.RequestAction", serializer, 1);
      pluginDescriptor.l("action", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 serialDesc = this.d();
      pi.a_2 input = decoder.a(serialDesc);
      int reading = 1;
      int seenMask = 0;
      String action = null;

      // input.B returns -1 to end the loop. Any index other than 0 throws mi.j_2 with that index,
      // because only action is declared.
      while(reading != 0) {
         int index = input.B(serialDesc);
         if (index != -1) {
            if (index != 0) {
               throw new mi.j_2(index);
            }

            action = input.f(serialDesc, 0);
            // If action never appears, seenMask stays 0 and RequestAction receives that mask with
            // action still null.
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      input.c(serialDesc);
      return new RequestAction(seenMask, action, null);
   }

   @Override
   public final mi.a_2[] b() {
      // The single entry must stay at index 0 to line up with the one declared field.
      mi.a_2[] serializers = new mi.a_2[]{qi.j1_2.a};
      return serializers;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      RequestAction request = (RequestAction)value;
      Intrinsics.checkNotNullParameter(request, "value");
      oi.g_2 serialDesc = this.d();
      pi.b_2 output = encoder.a(serialDesc);
      // Fields are written by RequestAction.writeSelf between encoder.a and output.c, so output.c
      // runs only after every field is written.
      RequestAction.writeSelf(request, output, serialDesc);
      output.c(serialDesc);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }
}
