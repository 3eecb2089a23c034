package editor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@mi.g_2
public enum TextAlign {
   CENTER,
   RIGHT,
   LEFT;

   private static final ih.a_2 ENTRIES = c0.q_2.v(values());
   public static final TextAlignCompanion Companion = new TextAlignCompanion();
   /**
    * Created lazily on first use through createSerializer.
    */
   private static final Lazy lazySerializer = x9.x_2.k0(LazyThreadSafetyMode.PUBLICATION, TextAlign::createSerializer);

   public static mi.a_2 createSerializer() {
      return buildSerializer();
   }

   private static final mi.a_2 buildSerializer() {
      // Built from values(), so a new constant needs no change here.
      return qi.u0_2.e("com.ixsator.hams.editor.TextAlign", values());
   }

   public static final Lazy getLazySerializer$cp() {
      return lazySerializer;
   }

   public static ih.a_2 getEntries() {
      return ENTRIES;
   }
}
