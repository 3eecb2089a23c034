package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class ReactUndoSerializer implements qi.z_2 {
   public static final ReactUndoSerializer INSTANCE = new ReactUndoSerializer();
   private static final oi.g_2 descriptor;

   static {
      // Declares four fields in this order. The decode indexes 0 to 3 and the serializer list in
      // b() must follow the same order.
      qi.w0_2 generated = new qi.w0_2("com.ixsator.hams.data.local.ReactUndo", INSTANCE, 4);
      generated.l("senderId", false);
      generated.l("msgId", false);
      generated.l("emoji", false);
      generated.l("was", false);
      descriptor = generated;
   }

   @Override
   public final mi.a_2[] b() {
      qi.j1_2 stringSerializer = qi.j1_2.a;
      return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, qi.g_2.a};
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 descriptor = ReactUndoSerializer.descriptor;
      pi.a_2 composite = decoder.a(descriptor);
      // Each field read sets one bit (1, 2, 4, 8), so 15 means all four were present. ReactUndo
      // receives the mask.
      int seenMask = 0;
      boolean was = false;
      String senderId = null;
      String msgId = null;
      String emoji = null;
      boolean reading = true;

      while (reading) {
         int index = composite.B(descriptor);
         switch (index) {
            // -1 ends the read. An unknown index throws mi.j_2 instead of being skipped.
            case -1:
               reading = false;
               break;
            case 0:
               senderId = composite.f(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               msgId = composite.f(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               emoji = composite.f(descriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               was = composite.i(descriptor, 3);
               seenMask |= 8;
               break;
            default:
               throw new mi.j_2(index);
         }
      }

      composite.c(descriptor);
      return new ReactUndo(seenMask, senderId, msgId, emoji, was, null);
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      ReactUndo undo = (ReactUndo) value;
      Intrinsics.checkNotNullParameter(undo, "value");
      oi.g_2 descriptor = ReactUndoSerializer.descriptor;
      pi.b_2 composite = encoder.a(descriptor);
      ReactUndo.write$Self$composeApp_release(undo, composite, descriptor);
      composite.c(descriptor);
   }
}
