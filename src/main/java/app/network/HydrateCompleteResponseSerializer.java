package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class HydrateCompleteResponseSerializer implements qi.z_2 {
   public static final HydrateCompleteResponseSerializer INSTANCE = new HydrateCompleteResponseSerializer();
   private static final oi.g_2 descriptor;

   static {
      qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.HydrateCompleteResponse", INSTANCE, 2);
      // Both fields are declared with true, and either may be absent, which leaves it null.
      serialDescriptor.l("hydratedAt", true);
      serialDescriptor.l("groupsHydratedAt", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final mi.a_2[] b() {
      qi.j1_2 stringSerializer = qi.j1_2.a;
      return new mi.a_2[]{a.a_2.H(stringSerializer), a.a_2.H(stringSerializer)};
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 desc = descriptor;
      pi.a_2 input = decoder.a(desc);
      boolean reading = true;
      int seen = 0;
      String hydratedAt = null;
      String groupsHydratedAt = null;

      // Reads elements until the decoder reports the end; seen marks the fields present.
      while (reading) {
         int index = input.B(desc);
         // -1 ends the loop, 0 and 1 read a field, and anything else throws before input.c is
         // reached.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new mi.j_2(index);
               }

               // Bit 2 marks groupsHydratedAt and bit 1 marks hydratedAt; reading both gives seen
               // 3.
               groupsHydratedAt = (String) input.d(desc, 1, qi.j1_2.a, groupsHydratedAt);
               seen |= 2;
               continue;
            }

            hydratedAt = (String) input.d(desc, 0, qi.j1_2.a, hydratedAt);
            seen |= 1;
            continue;
         }

         reading = false;
      }

      input.c(desc);
      return new HydrateCompleteResponse(seen, hydratedAt, groupsHydratedAt, null);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      HydrateCompleteResponse response = (HydrateCompleteResponse) value;
      Intrinsics.checkNotNullParameter(response, "value");
      oi.g_2 desc = descriptor;
      pi.b_2 output = encoder.a(desc);
      HydrateCompleteResponse.write$Self(response, output, desc);
      output.c(desc);
   }
}
