package editor;

import qi.j1_2;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiSerializer implements qi.z_2 {
   public static final EmojiSerializer INSTANCE;
   private static final oi.g_2 descriptor;

   static {
      EmojiSerializer serializer = new EmojiSerializer();
      INSTANCE = serializer;
      // Six names, all marked false. Their order sets positions 0–5, which match the cases in a()
      // and flag bits 1 through 32.
      qi.w0_2 desc = new qi.w0_2("emoji", serializer, 6);
      desc.l("id", false);
      desc.l("text", false);
      desc.l("x", false);
      desc.l("y", false);
      desc.l("size", false);
      desc.l("angle", false);
      descriptor = desc;
   }

   @Override
   public final mi.a_2[] b() {
      j1_2 stringSerializer = j1_2.a;
      qi.y_2 floatSerializer = qi.y_2.a;
      // No lazily built serializers; every slot is a shared string or float serializer, in
      // position order.
      return new mi.a_2[]{stringSerializer, stringSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final EmojiLayer a(pi.c_2 decoder) {
      oi.g_2 desc = this.d();
      pi.a_2 dec = decoder.a(desc);
      // one bit per field that was present in the input
      int flags = 0;
      String id = null;
      String text = null;

      int i = 1;
      float x = 0.0F;
      float y = 0.0F;
      float size = 0.0F;
      float angle = 0.0F;

      // Here break only leaves the switch, so the loop still runs until -1. With all six keys
      // present, flags ends at 63.
      while(i != 0) {
         int b = dec.B(desc);
         switch (b) {
            case -1:
               i = 0;
               break;
            case 0:
               id = dec.f(desc, 0);
               flags |= 1;
               break;
            case 1:
               text = dec.f(desc, 1);
               flags |= 2;
               break;
            case 2:
               x = dec.C(desc, 2);
               flags |= 4;
               break;
            case 3:
               y = dec.C(desc, 3);
               flags |= 8;
               break;
            case 4:
               size = dec.C(desc, 4);
               flags |= 16;
               break;
            case 5:
               angle = dec.C(desc, 5);
               flags |= 32;
               break;
            default:
               throw new mi.j_2(b);
         }
      }

      dec.c(desc);
      // Absent keys pass their zero or null value and a clear bit to EmojiLayer's constructor.
      return new EmojiLayer(flags, id, text, x, y, size, angle, null);
   }

   @Override
   public final void c(pi.d_2 encoder, Object obj) {
      EmojiLayer value = (EmojiLayer)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      oi.g_2 desc = this.d();
      pi.b_2 output = encoder.a(desc);
      EmojiLayer.write$Self$app_release(value, output, desc);
      output.c(desc);
   }
}
