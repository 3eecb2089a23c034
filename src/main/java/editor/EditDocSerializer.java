package editor;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Singleton serializer for EditDoc; the static block ties one instance to one descriptor.
 */
public final class EditDocSerializer implements qi.z_2 {
   public static final EditDocSerializer INSTANCE;
   private static final oi.g_2 descriptor;

   static {
      EditDocSerializer serializer = new EditDocSerializer();
      INSTANCE = serializer;
      qi.w0_2 desc = new qi.w0_2("com.ixsator.hams.editor.EditDoc", serializer, 9);
      // Positions 0–8 follow this order and must match the cases in a(), the slots in b() and the
      // flag bits; only size and crop are marked false, matching EditDoc's required mask 18.
      desc.l("v", true);
      desc.l("size", false);
      desc.l("rotation", true);
      desc.l("flip", true);
      desc.l("crop", false);
      desc.l("adjust", true);
      desc.l("filter", true);
      desc.l("strength", true);
      desc.l("layers", true);
      descriptor = desc;
   }

   @Override
   public final mi.a_2[] b() {
      Lazy[] serializers = EditDoc.getChildSerializers$cp();
      // Slots 6 and 8 come from EditDoc's lazy childSerializers, the only non-null entries there;
      // the other slots are fixed serializers.
      return new mi.a_2[]{qi.f0_2.a, ESizeSerializer.INSTANCE, qi.f0_2.a, qi.g_2.a, ERectSerializer.INSTANCE, AdjustSerializer.INSTANCE, (mi.a_2)serializers[6].getValue(), qi.y_2.a, (mi.a_2)serializers[8].getValue()};
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final EditDoc a(pi.c_2 decoder) {
      oi.g_2 desc = this.d();
      pi.a_2 dec = decoder.a(desc);
      Lazy[] serializers = EditDoc.getChildSerializers$cp();
      List layers = null;
      // one bit per field that was present in the input
      int flags = 0;

      int i = 1;
      boolean flip = false;
      FilterId filter = null;
      ESize size = null;
      ERect crop = null;
      int version = 0;
      float strength = 0.0F;
      int rotation = 0;
      Adjust adjust = null;

      // Runs until index -1, and any index outside 0–8 throws. An absent field keeps its zero or
      // null value and leaves its bit clear, so EditDoc's constructor substitutes the default.
      while(i != 0) {
         int b = dec.B(desc);
         switch (b) {
            case -1:
               i = 0;
               continue;
            case 0:
               version = dec.s(desc, 0);
               flags |= 1;
               continue;
            case 1:
               size = (ESize)dec.x(desc, 1, ESizeSerializer.INSTANCE, size);
               flags |= 2;
               continue;
            case 2:
               rotation = dec.s(desc, 2);
               flags |= 4;
               continue;
            case 3:
               flip = dec.i(desc, 3);
               flags |= 8;
               continue;
            case 4:
               crop = (ERect)dec.x(desc, 4, ERectSerializer.INSTANCE, crop);
               flags |= 16;
               continue;
            case 5:
               adjust = (Adjust)dec.x(desc, 5, AdjustSerializer.INSTANCE, adjust);
               flags |= 32;
               continue;
            case 6:
               filter = (FilterId)dec.x(desc, 6, (mi.a_2)serializers[6].getValue(), filter);
               flags |= 64;
               continue;
            case 7:
               strength = dec.C(desc, 7);
               flags |= 128;
               continue;
            case 8:
               layers = (List)dec.x(desc, 8, (mi.a_2)serializers[8].getValue(), layers);
               flags |= 256;
               continue;
            default:
               throw new mi.j_2(b);
         }
      }

      dec.c(desc);
      return new EditDoc(flags, version, size, rotation, flip, crop, adjust, filter, strength, layers, null);
   }

   @Override
   public final void c(pi.d_2 encoder, Object obj) {
      EditDoc value = (EditDoc)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      oi.g_2 desc = this.d();
      pi.b_2 output = encoder.a(desc);
      // Field writing, including which defaults are skipped, is delegated to
      // EditDoc.write$Self$app_release.
      EditDoc.write$Self$app_release(value, output, desc);
      output.c(desc);
   }
}
