/*
 * Lists three text alignments and supplies their serializer, built lazily from values() the first
 * time it is asked for, so the serializer sees the constants in declaration order.
 */
package editor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.LazyKt;

@Serializable
public enum TextAlign {
   CENTER,
   RIGHT,
   LEFT;

   /**
    * Entries in declaration order; reordering the constants changes this order and their ordinals.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final LazySerializerHolder Companion = new LazySerializerHolder();
   private static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TextAlign::createSerializer);

   public static KSerializer createSerializer() {
      return buildSerializer();
   }

   private static final KSerializer buildSerializer() {
      return EnumsKt.createSimpleEnumSerializer("com.ixsator.hams.editor.TextAlign", values());
   }

   public static final Lazy getLazySerializer$cp() {
      return lazySerializer;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
