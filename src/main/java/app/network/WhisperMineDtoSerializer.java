package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class WhisperMineDtoSerializer implements qi.z_2 {

   public static final WhisperMineDtoSerializer INSTANCE;
   private static final oi.g_2 descriptor;


   static {
      WhisperMineDtoSerializer serializer = new WhisperMineDtoSerializer();
      INSTANCE = serializer;
      qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.network.WhisperMineDto", serializer, 2);
      pluginDescriptor.l("count", true);
      pluginDescriptor.l("latestAt", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 serialDesc = this.d();
      pi.a_2 input = decoder.a(serialDesc);
      int reading = 1;
      // These are the values used when a key is absent: count 0 and latestAt null. seenMask
      // records which keys arrived.
      int count = 0;
      int seenMask = 0;
      String latestAt = null;

      while(reading != 0) {
         int index = input.B(serialDesc);
         if (index != -1) {
            if (index != 0) {
               // Index 1 is latestAt and index 0 is count. Anything other than 0, 1 or -1 throws
               // mi.j_2.
               if (index != 1) {
                  throw new mi.j_2(index);
               }

               qi.j1_2 stringSerializer = qi.j1_2.a;
               latestAt = (String)input.d(serialDesc, 1, stringSerializer, latestAt);
               // Bits are or-ed, so the keys may arrive in either order. For example, both keys
               // seen gives seenMask 3.
               seenMask |= 2;
            } else {
               count = input.s(serialDesc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.c(serialDesc);
      // The bits are handed on unchanged, so WhisperMine can tell a missing key from an explicit
      // value.
      return new WhisperMine(seenMask, count, latestAt, null);
   }

   @Override
   public final mi.a_2[] b() {
      mi.a_2 latestAtSerializer = a.a_2.H(qi.j1_2.a);
      // Array order must match the descriptor: count at 0 and latestAt at 1.
      mi.a_2[] serializers = new mi.a_2[]{qi.f0_2.a, latestAtSerializer};
      return serializers;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      WhisperMine whisperMine = (WhisperMine)value;
      Intrinsics.checkNotNullParameter(whisperMine, "value");
      oi.g_2 serialDesc = this.d();
      pi.b_2 output = encoder.a(serialDesc);
      WhisperMine.writeSelf(whisperMine, output, serialDesc);
      output.c(serialDesc);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }
}
