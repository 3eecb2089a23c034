package editor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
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

   public static KSerializer createSerializer() {
      return buildSerializer();
   }

   private static final KSerializer buildSerializer() {
      // Built from values(), so a new constant needs no change here.
      return EnumsKt.createSimpleEnumSerializer("com.ixsator.hams.editor.TextAlign", values());
   }

   public static final Lazy getLazySerializer$cp() {
      return lazySerializer;
   }

   public static ih.a_2 getEntries() {
      return ENTRIES;
   }
}
