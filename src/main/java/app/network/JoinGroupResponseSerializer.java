package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class JoinGroupResponseSerializer implements qi.z_2 {

   public static final JoinGroupResponseSerializer INSTANCE;
   private static final oi.g_2 descriptor;


   static {
      JoinGroupResponseSerializer serializer = new JoinGroupResponseSerializer();
      INSTANCE = serializer;
      qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.network.JoinGroupResponse", serializer, 2);
      pluginDescriptor.l("groupId", true);
      pluginDescriptor.l("joined", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 serialDesc = this.d();
      pi.a_2 input = decoder.a(serialDesc);
      int reading = 1;
      // These are the values used when a key is absent: joined false and groupId null. seenMask
      // records which keys arrived.
      boolean joined = false;
      int seenMask = 0;
      String groupId = null;

      while(reading != 0) {
         int index = input.B(serialDesc);
         if (index != -1) {
            if (index != 0) {
               // Index 1 is joined and index 0 is groupId. Any other non-negative index throws
               // mi.j_2, and -1 ends the loop.
               if (index != 1) {
                  throw new mi.j_2(index);
               }

               joined = input.i(serialDesc, 1);
               // Bits are or-ed, so the keys may arrive in either order. For example, joined only
               // gives seenMask 2.
               seenMask |= 2;
            } else {
               groupId = input.f(serialDesc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.c(serialDesc);
      return new JoinGroupResponse(seenMask, groupId, joined, null);
   }

   @Override
   public final mi.a_2[] b() {
      // Order must match the descriptor: groupId at 0 and joined at 1.
      mi.a_2[] serializers = new mi.a_2[]{qi.j1_2.a, qi.g_2.a};
      return serializers;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      JoinGroupResponse response = (JoinGroupResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      oi.g_2 serialDesc = this.d();
      pi.b_2 output = encoder.a(serialDesc);
      JoinGroupResponse.write(response, output, serialDesc);
      output.c(serialDesc);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }
}
