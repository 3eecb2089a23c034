/*
 * Holds one picture edit as an immutable value: picture size, rotation, flip, crop rectangle, an
 * Adjust value, a filter with its strength, and a list of layers. Instances come from one of three
 * constructors. The checked main constructor takes every value. The mask constructor fills
 * left-out arguments with defaults. The seen0 constructor receives from
 * EditDocSerializer.deserialize a bitmask of the fields it read. Writing goes the other way
 * through write$Self$app_release, which leaves out fields still at their defaults, so the defaults
 * in both constructors and in that method must stay equal. The lazy filter and layers serializers
 * are shared with EditDocSerializer through getChildSerializers$cp.
 */
package editor;

import app.dispatch.Bits;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class EditDoc {
   public static final int STABLE = 8;
   private final int version;
   private final ESize size;
   private final int rotation;
   private final boolean flip;
   private final ERect crop;
   private final Adjust adjust;
   private final FilterId filter;
   private final float strength;
   private final List<Layer> layers;
   /**
    * Per-element serializers indexed like the descriptor; only the filter (6) and layers (8) slots
    * are filled, each built on first use, and PUBLICATION mode lets threads race to build one
    * while only the first result is kept.
    */
   private static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EditDoc::getFilterSerializer$cp), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EditDoc::getLayersSerializer$cp)};
   public static final EditDocCompanion Companion = new EditDocCompanion();

   /**
    * Rejects null for every object field before storing; the int, boolean and float fields take
    * any value, so rotation and strength get no range check here.
    */
   public EditDoc(int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List<? extends Layer> layers) {
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(crop, "crop");
      Intrinsics.checkNotNullParameter(adjust, "adjust");
      Intrinsics.checkNotNullParameter(filter, "filter");
      Intrinsics.checkNotNullParameter(layers, "layers");
      this.version = version;
      this.size = size;
      this.rotation = rotation;
      this.flip = flip;
      this.crop = crop;
      this.adjust = adjust;
      this.filter = filter;
      this.strength = strength;
      this.layers = (List<Layer>)layers;
   }

   /**
    * Mask constructor: a set bit means the caller left that argument out, and its default replaces
    * it (1 version to 1, 4 rotation to 0, 8 flip to false, 32 adjust, 64 filter to NONE, 128
    * strength to 1.0, 256 layers to empty). Bits 2 and 16 are never tested because size and crop
    * have no default. Example: mask 384 (128 + 256) keeps the other given values but sets strength
    * 1.0 and an empty layer list.
    */
   public EditDoc(int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List layers, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 1 : version, size, (mask & 4) != 0 ? 0 : rotation, (mask & 8) != 0 ? false : flip, crop,
            (mask & 32) != 0 ? new Adjust(0.0F, 0.0F, 0.0F, 0.0F, 15, null) : adjust, (mask & 64) != 0 ? FilterId.NONE : filter,
            (mask & 128) != 0 ? 1.0F : strength, (mask & 256) != 0 ? EmptyList.INSTANCE : layers);
   }

   /**
    * Called by EditDocSerializer.deserialize; seen0 uses the same bit layout as the mask
    * constructor, but a set bit means the field was present, so each clear bit takes that field's
    * default.
    */
   public EditDoc(int seen0, int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List layers, SerializationConstructorMarker serializationConstructorMarker) {
      // size and crop are required fields
      if (18 != (18 & seen0)) {
         // 18 is bit 2 (size) plus bit 16 (crop); with seen0 = 2 only size was read, 18 & 2 = 2
         // differs from 18, and the exception reports the missing field from seen0 and the
         // descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen0, 18, EditDocSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((seen0 & 1) == 0) {
            this.version = 1;
         } else {
            this.version = version;
         }

         this.size = size;
         if ((seen0 & 4) == 0) {
            this.rotation = 0;
         } else {
            this.rotation = rotation;
         }

         if ((seen0 & 8) == 0) {
            this.flip = false;
         } else {
            this.flip = flip;
         }

         this.crop = crop;
         if ((seen0 & 32) == 0) {
            // Same default Adjust as the mask constructor and as the one write$Self$app_release
            // compares against; changing one of the three alone makes an omitted field decode to a
            // different value than was written.
            this.adjust = new Adjust(0.0F, 0.0F, 0.0F, 0.0F, 15, null);
         } else {
            this.adjust = adjust;
         }

         if ((seen0 & 64) == 0) {
            this.filter = FilterId.NONE;
         } else {
            this.filter = filter;
         }

         if ((seen0 & 128) == 0) {
            this.strength = 1.0F;
         } else {
            this.strength = strength;
         }

         if ((seen0 & 256) == 0) {
            // The default is the shared empty list, which equals any empty list.
            this.layers = (List)EmptyList.INSTANCE;
         } else {
            this.layers = layers;
         }

      }
   }

   public final int getVersion() {
      return this.version;
   }

   public final ESize getSize() {
      return this.size;
   }

   public final int getRotation() {
      return this.rotation;
   }

   public final boolean getFlip() {
      return this.flip;
   }

   public final ERect getCrop() {
      return this.crop;
   }

   public final Adjust getAdjust() {
      return this.adjust;
   }

   public final FilterId getFilter() {
      return this.filter;
   }

   public final float getStrength() {
      return this.strength;
   }

   public final List<Layer> getLayers() {
      return this.layers;
   }

   // The *Value names are the ones the editor's screens and helpers call; each reads the same field
   // as its getter.
   public final ESize getSizeValue() {
      return this.size;
   }

   public final int getRotationValue() {
      return this.rotation;
   }

   public final boolean isFlipValue() {
      return this.flip;
   }

   public final ERect getCropValue() {
      return this.crop;
   }

   public final Adjust getAdjustValue() {
      return this.adjust;
   }

   public final FilterId getFilterValue() {
      return this.filter;
   }

   public final float getStrengthValue() {
      return this.strength;
   }

   public final List<Layer> getLayersValue() {
      return this.layers;
   }

   /**
    * component1 to component9 return the nine fields in declaration order for positional
    * destructuring.
    */
   public final int component1() {
      return this.version;
   }

   public final ESize component2() {
      return this.size;
   }

   public final int component3() {
      return this.rotation;
   }

   public final boolean component4() {
      return this.flip;
   }

   public final ERect component5() {
      return this.crop;
   }

   public final Adjust component6() {
      return this.adjust;
   }

   public final FilterId component7() {
      return this.filter;
   }

   public final float component8() {
      return this.strength;
   }

   public final List<Layer> component9() {
      return this.layers;
   }

   /**
    * Writes the fields in descriptor index order 0 to 8 into an encoder that
    * EditDocSerializer.serialize has already opened and closes afterwards.
    */
   public static final void write$Self$app_release(EditDoc self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = childSerializers;
      // A field is written when output.shouldEncodeElementDefault(..., 0) is true or it differs from its default; size and
      // crop are always written. Example: strength 1.0F is omitted, 0.5F is written.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.version != 1) {
         output.encodeIntElement(serialDesc, 0, self.version);
      }

      output.encodeSerializableElement(serialDesc, 1, ESizeSerializer.INSTANCE, self.size);
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.rotation != 0) {
         output.encodeIntElement(serialDesc, 2, self.rotation);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.flip) {
         output.encodeBooleanElement(serialDesc, 3, self.flip);
      }

      output.encodeSerializableElement(serialDesc, 4, ERectSerializer.INSTANCE, self.crop);
      // Compared by equals against a fresh default Adjust, so any Adjust equal to the default is
      // left out.
      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.adjust, new Adjust(0.0F, 0.0F, 0.0F, 0.0F, 15, null))) {
         output.encodeSerializableElement(serialDesc, 5, AdjustSerializer.INSTANCE, self.adjust);
      }

      // filter is an enum constant, so a reference comparison with NONE is enough.
      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.filter != FilterId.NONE) {
         output.encodeSerializableElement(serialDesc, 6, (KSerializer)serializers[6].getValue(), self.filter);
      }

      // A NaN strength compares unequal to 1.0F here and is therefore written.
      if (output.shouldEncodeElementDefault(serialDesc, 7) || Float.compare(self.strength, 1.0F) != 0) {
         output.encodeFloatElement(serialDesc, 7, self.strength);
      }

      // List equality compares elements, so any empty layer list, not only EmptyList itself, is
      // left out and decodes back as EmptyList.
      if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.layers, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(serialDesc, 8, (KSerializer)serializers[8].getValue(), self.layers);
      }

   }

   /**
    * Builds a new document from all nine arguments without reading this; copy$default is the route
    * that keeps current values.
    */
   public final EditDoc copy(int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List<? extends Layer> layers) {
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(crop, "crop");
      Intrinsics.checkNotNullParameter(adjust, "adjust");
      Intrinsics.checkNotNullParameter(filter, "filter");
      Intrinsics.checkNotNullParameter(layers, "layers");
      return new EditDoc(version, size, rotation, flip, crop, adjust, filter, strength, layers);
   }

   /**
    * Replaces each argument whose mask bit is set with doc's value before calling copy, so here a
    * set bit means keep the current value, and bits 2 and 16 count too. Example: to change only
    * flip, pass mask 503 (511 - 8); the other eight values come from doc. marker is not read.
    */
   public static EditDoc copy$default(EditDoc doc, int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List layers, int mask, Object marker) {
      if ((mask & 1) != 0) {
         version = doc.version;
      }

      if ((mask & 2) != 0) {
         size = doc.size;
      }

      if ((mask & 4) != 0) {
         rotation = doc.rotation;
      }

      if ((mask & 8) != 0) {
         flip = doc.flip;
      }

      if ((mask & 16) != 0) {
         crop = doc.crop;
      }

      if ((mask & 32) != 0) {
         adjust = doc.adjust;
      }

      if ((mask & 64) != 0) {
         filter = doc.filter;
      }

      if ((mask & 128) != 0) {
         strength = doc.strength;
      }

      if ((mask & 256) != 0) {
         layers = doc.layers;
      }

      return doc.copy(version, size, rotation, flip, crop, adjust, filter, strength, layers);
   }

   @Override
   public String toString() {
      int version = this.version;
      ESize size = this.size;
      int rotation = this.rotation;
      boolean flip = this.flip;
      ERect crop = this.crop;
      Adjust adjust = this.adjust;
      FilterId filter = this.filter;
      float strength = this.strength;
      List layers = this.layers;
      // Labels version as v, the same name it is serialized under.
      return "EditDoc(v=" + version + ", size=" + size + ", rotation=" + rotation + ", flip=" + flip + ", crop=" + crop + ", adjust=" + adjust + ", filter=" + filter + ", strength=" + strength + ", layers=" + layers + ")";
   }

   @Override
   public int hashCode() {
      // Multiplies by 31 between steps over the same nine fields equals compares; rotation, flip
      // and strength are passed through Bits.step with the same factor 31.
      int result = Integer.hashCode(this.version) * 31;
      result = (this.size.hashCode() + result) * 31;
      result = Bits.step(Bits.step(this.rotation, result, 31), 31, this.flip);
      result = (this.crop.hashCode() + result) * 31;
      result = (this.adjust.hashCode() + result) * 31;
      result = (this.filter.hashCode() + result) * 31;
      result = Bits.step(this.strength, result, 31);
      return this.layers.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditDoc)) {
         return false;
      } else {
         EditDoc doc = (EditDoc)other;
         if (this.version != doc.version) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, doc.size)) {
            return false;
         } else if (this.rotation != doc.rotation) {
            return false;
         } else if (this.flip != doc.flip) {
            return false;
         } else if (!Intrinsics.areEqual(this.crop, doc.crop)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adjust, doc.adjust)) {
            return false;
         } else if (this.filter != doc.filter) {
            // Float.compare makes NaN equal to itself and treats 0.0F and -0.0F as different,
            // unlike ==.
            return false;
         } else if (Float.compare(this.strength, doc.strength) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.layers, doc.layers);
         }
      }
   }

   /**
    * Gives EditDocSerializer the same lazy array that write$Self$app_release reads, so encoding
    * and decoding use one filter serializer and one layers serializer.
    */
   public static final Lazy[] getChildSerializers$cp() {
      return childSerializers;
   }

   public static KSerializer getLayersSerializer$cp() {
      return createLayersSerializer();
   }

   public static KSerializer getFilterSerializer$cp() {
      return createFilterSerializer();
   }

   private static final KSerializer createFilterSerializer() {
      return FilterId.Companion.serializer();
   }

   private static final KSerializer createLayersSerializer() {
      // Each element of the list is encoded and decoded with Layer's own serializer.
      return new ArrayListSerializer(Layer.Companion.serializer());
   }

   /** copy$default under the name the editor's merged callbacks call it by. */
   public static EditDoc copyWithDefaults$default(EditDoc doc, int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List layers, int mask, Object marker) {
      return copy$default(doc, version, size, rotation, flip, crop, adjust, filter, strength, layers, mask, marker);
   }

   /** copy$default under the name DispatchAction's flip calls it by. */
   public static EditDoc copyWithDefaults(EditDoc doc, int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List layers, int mask, Object marker) {
      return copy$default(doc, version, size, rotation, flip, crop, adjust, filter, strength, layers, mask, marker);
   }

   /** The picture's size, under the name the stored-document check reads it by. */
   public final ESize getImageSize() {
      return getSizeValue();
   }

   /** copy$default under the name the stored-document check calls. */
   public static EditDoc copy(EditDoc doc, int version, ESize size, int rotation, boolean flip, ERect crop, Adjust adjust, FilterId filter, float strength, List layers, int mask, Object marker) {
      return copy$default(doc, version, size, rotation, flip, crop, adjust, filter, strength, layers, mask, marker);
   }
}
