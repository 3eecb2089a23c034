package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRequestSerializer implements qi.z_2 {
   public static final FeedbackRequestSerializer INSTANCE = new FeedbackRequestSerializer();
   private static final oi.g_2 descriptor;

   static {
      // Six elements. The position of each l call below is the index the decoder reports and the
      // bit it sets in seen.
      qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.FeedbackRequest", INSTANCE, 6);
      serialDescriptor.l("body", false);
      // Only shot is declared with true; every other field uses false.
      serialDescriptor.l("shot", true);
      serialDescriptor.l("appVersion", false);
      serialDescriptor.l("appBuild", false);
      serialDescriptor.l("device", false);
      serialDescriptor.l("os", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final mi.a_2[] b() {
      qi.j1_2 stringSerializer = qi.j1_2.a;
      // Order must match the descriptor: index 3 (appBuild) uses qi.f0_2.a, shot is wrapped, and
      // the rest use the string serializer.
      return new mi.a_2[]{stringSerializer, a.a_2.H(stringSerializer), stringSerializer, qi.f0_2.a, stringSerializer, stringSerializer};
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 desc = descriptor;
      pi.a_2 input = decoder.a(desc);
      int appBuild = 0;
      boolean reading = true;
      int seen = 0;
      String shot = null;
      String device = null;
      String os = null;
      String appVersion = null;
      String body = null;

      // Reads elements until the decoder reports the end; seen marks the fields present.
      while (reading) {
         int index = input.B(desc);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               body = input.f(desc, 0);
               // Each bit is 1 shifted by the field index. For example, reading body and appBuild
               // gives seen 1|8 = 9.
               seen |= 1;
               continue;
            case 1:
               shot = (String) input.d(desc, 1, qi.j1_2.a, shot);
               seen |= 2;
               continue;
            case 2:
               appVersion = input.f(desc, 2);
               seen |= 4;
               continue;
            case 3:
               appBuild = input.s(desc, 3);
               seen |= 8;
               continue;
            case 4:
               device = input.f(desc, 4);
               seen |= 16;
               continue;
            case 5:
               os = input.f(desc, 5);
               seen |= 32;
               continue;
            default:
               // Any index outside 0 to 5 throws here, so input.c below is never reached for that
               // input.
               throw new mi.j_2(index);
         }
      }

      input.c(desc);
      return new FeedbackRequest(seen, body, shot, appVersion, appBuild, device, os, null);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      FeedbackRequest request = (FeedbackRequest) value;
      Intrinsics.checkNotNullParameter(request, "value");
      oi.g_2 desc = descriptor;
      pi.b_2 output = encoder.a(desc);
      FeedbackRequest.write$Self(request, output, desc);
      output.c(desc);
   }
}
