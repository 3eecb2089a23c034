package editor;

import qi.j1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class TextSerializer implements qi.z_2 {
   public static final TextSerializer INSTANCE;
   private static final oi.g_2 descriptor;

   static {
      TextSerializer serializer = new TextSerializer();
      INSTANCE = serializer;
      // All ten names are marked false. Their order sets positions 0–9, which must match the cases
      // in a(), the slots in b() and flag bits 1 through 512.
      qi.w0_2 desc = new qi.w0_2("text", serializer, 10);
      desc.l("id", false);
      desc.l("text", false);
      desc.l("x", false);
      desc.l("y", false);
      desc.l("size", false);
      desc.l("angle", false);
      desc.l("color", false);
      desc.l("style", false);
      desc.l("align", false);
      desc.l("width", false);
      descriptor = desc;
   }

   @Override
   public final mi.a_2[] b() {
      Lazy[] serializers = TextLayer.getChildSerializers$cp();
      j1_2 stringSerializer = j1_2.a;
      qi.y_2 floatSerializer = qi.y_2.a;
      // Slots 7 and 8 (style, align) come from TextLayer's childSerializers. id and text share one
      // string serializer, and the five float fields share one float serializer.
      return new mi.a_2[]{stringSerializer, stringSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, qi.f0_2.a, (mi.a_2)serializers[7].getValue(), (mi.a_2)serializers[8].getValue(), floatSerializer};
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final TextLayer a(pi.c_2 decoder) {
      oi.g_2 desc = this.d();
      pi.a_2 dec = decoder.a(desc);
      Lazy[] serializers = TextLayer.getChildSerializers$cp();
      TextStyle style = null;
      String id = null;
      String text = null;
      // one bit per field that was present in the input
      int flags = 0;

      int i = 1;
      float x = 0.0F;
      float y = 0.0F;
      float size = 0.0F;
      float angle = 0.0F;
      int color = 0;
      TextAlign align = null;
      float width = 0.0F;

      // Loops until -1, and unknown indexes throw. With every key present, flags ends at 1023
      // (bits 0–9). An absent key leaves its zero or null value and a clear bit for TextLayer's
      // constructor.
      while(i != 0) {
         int b = dec.B(desc);
         switch (b) {
            case -1:
               i = 0;
               continue;
            case 0:
               id = dec.f(desc, 0);
               flags |= 1;
               continue;
            case 1:
               text = dec.f(desc, 1);
               flags |= 2;
               continue;
            case 2:
               x = dec.C(desc, 2);
               flags |= 4;
               continue;
            case 3:
               y = dec.C(desc, 3);
               flags |= 8;
               continue;
            case 4:
               size = dec.C(desc, 4);
               flags |= 16;
               continue;
            case 5:
               angle = dec.C(desc, 5);
               flags |= 32;
               continue;
            case 6:
               color = dec.s(desc, 6);
               flags |= 64;
               continue;
            case 7:
               style = (TextStyle)dec.x(desc, 7, (mi.a_2)serializers[7].getValue(), style);
               flags |= 128;
               continue;
            case 8:
               align = (TextAlign)dec.x(desc, 8, (mi.a_2)serializers[8].getValue(), align);
               flags |= 256;
               continue;
            case 9:
               width = dec.C(desc, 9);
               flags |= 512;
               continue;
            default:
               throw new mi.j_2(b);
         }
      }

      dec.c(desc);
      return new TextLayer(flags, id, text, x, y, size, angle, color, style, align, width, null);
   }

   @Override
   public final void c(pi.d_2 encoder, Object obj) {
      TextLayer value = (TextLayer)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      oi.g_2 desc = this.d();
      pi.b_2 output = encoder.a(desc);
      // Field writing is delegated to TextLayer.write$Self$app_release; this method only wraps it.
      TextLayer.write$Self$app_release(value, output, desc);
      output.c(desc);
   }
}
