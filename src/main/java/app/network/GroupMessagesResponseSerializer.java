package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class GroupMessagesResponseSerializer implements qi.z_2 {

   public static final GroupMessagesResponseSerializer INSTANCE;
   private static final oi.g_2 descriptor;


   static {
      GroupMessagesResponseSerializer serializer = new GroupMessagesResponseSerializer();
      INSTANCE = serializer;
      qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.network.GroupMessagesResponse", serializer, 2);
      pluginDescriptor.l("messages", true);
      pluginDescriptor.l("hasMore", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 serialDesc = this.d();
      pi.a_2 input = decoder.a(serialDesc);
      // This is fetched once before the loop. Slot 0 holds the messages serializer and is resolved
      // with getValue() only when messages appears.
      Lazy[] childSerializers = GroupMessagesResponse.get$childSerializers();
      int reading = 1;
      int seenMask = 0;
      // These are the values used when a key is absent: hasMore false and messages null.
      boolean hasMore = false;
      List messages = null;

      while(reading != 0) {
         int index = input.B(serialDesc);
         if (index != -1) {
            if (index != 0) {
               // Index 1 is hasMore and index 0 is messages. Any other non-negative index throws
               // mi.j_2.
               if (index != 1) {
                  throw new mi.j_2(index);
               }

               hasMore = input.i(serialDesc, 1);
               seenMask |= 2;
            } else {
               mi.a_2 messagesSerializer = (mi.a_2)childSerializers[0].getValue();
               // The earlier messages value is passed back to input.x. The bits are or-ed, so the
               // keys may come in any order.
               messages = (List)input.x(serialDesc, 0, messagesSerializer, messages);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.c(serialDesc);
      return new GroupMessagesResponse(seenMask, messages, hasMore, null);
   }

   @Override
   public final mi.a_2[] b() {
      mi.a_2 messagesSerializer = (mi.a_2)GroupMessagesResponse.get$childSerializers()[0].getValue();
      // Order must match the descriptor: messages at 0 and hasMore at 1. Slot 0 reuses the same
      // child serializer as decoding.
      mi.a_2[] serializers = new mi.a_2[]{messagesSerializer, qi.g_2.a};
      return serializers;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      GroupMessagesResponse response = (GroupMessagesResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      oi.g_2 serialDesc = this.d();
      pi.b_2 output = encoder.a(serialDesc);
      GroupMessagesResponse.write(response, output, serialDesc);
      output.c(serialDesc);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }
}
