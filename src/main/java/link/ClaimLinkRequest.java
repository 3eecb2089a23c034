/*
 * Serializable request value holding one required string, pub. It is built either directly, which
 * rejects null, or by the deserializer, which checks a bit mask of the fields it read. It is
 * written back through writeSelf.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ClaimLinkRequest {
   public static final int $stable = 0;
   public static final ClaimLinkRequestCompanion Companion = new ClaimLinkRequestCompanion();
   private final String pub;

   /**
    * Deserialization constructor: bit 1 of seen marks pub as read. If that bit is clear,
    * throwMissingFieldException throws, so the object is never built without pub.
    */
   public ClaimLinkRequest(int seen, String pub, SerializationConstructorMarker marker) {
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ClaimLinkRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.pub = pub;
   }

   /**
    * Bit 1 of mask keeps the current pub: mask 1 copies request.pub, mask 0 uses the given pub.
    */
   public static ClaimLinkRequest copy$default(ClaimLinkRequest request, String pub, int mask, Object marker) {
      return request.copy((mask & 1) != 0 ? request.pub : pub);
   }

   public static final void writeSelf(ClaimLinkRequest request, CompositeEncoder output, SerialDescriptor descriptor) {
      // pub is always written as element 0, with no default to skip.
      output.encodeStringElement(descriptor, 0, request.pub);
   }

   public final String component1() {
      return this.pub;
   }

   public final ClaimLinkRequest copy(String pub) {
      Intrinsics.checkNotNullParameter(pub, "pub");
      return new ClaimLinkRequest(pub);
   }

   public final String getPub() {
      return this.pub;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClaimLinkRequest)) {
         return false;
      } else {
         ClaimLinkRequest request = (ClaimLinkRequest) other;
         return Intrinsics.areEqual(this.pub, request.pub);
      }
   }

   @Override
   public int hashCode() {
      // pub is non-null from either constructor, so its hash is used directly.
      return this.pub.hashCode();
   }

   @Override
   public String toString() {
      return "ClaimLinkRequest(pub=" + this.pub + ")";
   }

   public ClaimLinkRequest(String pub) {
      Intrinsics.checkNotNullParameter(pub, "pub");
      this.pub = pub;
   }
}
