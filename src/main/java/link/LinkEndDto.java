/*
 * Immutable serializable pair of optional strings, platform and label, with null as the default
 * for each. The no-arg constructor and the defaults-mask constructor with mask 3 produce the
 * all-null instance that ClaimLinkResponse uses as its display default. The seen-mask constructor
 * sets null for each absent element, and writeSelf omits null elements, so an omitted null decodes
 * back to null. equals, hashCode and toString cover both fields.
 */
package link;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LinkEndDto {
   private final String platform;
   private final String label;
   public static final LinkEndDtoCompanion Companion = new LinkEndDtoCompanion();
   public static final int VERSION = 0;

   public LinkEndDto() {
      // Mask 3 sets both default bits, giving the same result as new LinkEndDto(null, null).
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Neither argument is checked; either may be null.
    */
   public LinkEndDto(String platform, String label) {
      this.platform = platform;
      this.label = label;
   }

   public LinkEndDto(String platform, String label, int defaults, DefaultConstructorMarker marker) {
      // Bit 1 clears platform and bit 2 clears label. For example, defaults 2 keeps the given
      // platform and sets label to null.
      this((defaults & 1) != 0 ? null : platform, (defaults & 2) != 0 ? null : label);
   }

   /**
    * No element is required, so this constructor never throws; seen 0 gives an instance with both
    * fields null.
    */
   public LinkEndDto(int seen, String platform, String label, SerializationConstructorMarker marker) {
      super();
      if ((seen & 1) == 0) {
         this.platform = null;
      } else {
         this.platform = platform;
      }

      if ((seen & 2) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }

   }

   public static LinkEndDto copy$default(LinkEndDto self, String platform, String label, int defaults, Object marker) {
      // A set bit keeps self's value. For example, defaults 1 keeps platform and takes the new
      // label.
      return self.copy((defaults & 1) != 0 ? self.platform : platform, (defaults & 2) != 0 ? self.label : label);
   }

   public static final void writeSelf(LinkEndDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // A null element is skipped unless output.shouldEncodeElementDefault(serialDesc, 0) is true. Decoding an absent element
      // yields null again.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.platform != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.platform);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.label != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.label);
      }

   }

   public final String getPlatform() {
      return this.platform;
   }

   public final String getLabel() {
      return this.label;
   }

   public final LinkEndDto copy(String platform, String label) {
      return new LinkEndDto(platform, label);
   }

   /**
    * Returns the same field as getLabel; getPlatformAlias likewise mirrors getPlatform.
    */
   public final String getLabelAlias() {
      return this.label;
   }

   public final String getPlatformAlias() {
      return this.platform;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkEndDto)) {
         return false;
      } else {
         LinkEndDto that = (LinkEndDto)other;
         // Intrinsics.areEqual treats two nulls as equal, so two all-null instances compare equal.
         if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, that.label);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null field contributes 0. For example, a null platform with label "a" gives 0 * 31 + 97
      // = 97.
      int labelHash = 0;
      String value = this.platform;
      int platformHash;
      if (value == null) {
         platformHash = 0;
      } else {
         platformHash = value.hashCode();
      }

      value = this.label;
      if (value != null) {
         labelHash = value.hashCode();
      }

      return platformHash * 31 + labelHash;
   }

   @Override
   public String toString() {
      String platform = this.platform;
      String label = this.label;
      StringBuilder builder = new StringBuilder();
      builder.append("LinkEndDto(platform=");
      Bits.appendAll(builder, platform, ", label=", label, ")");
      return builder.toString();
   }
}
