/*
 * Immutable serializable value holding a transfer string, a media flag and a tag string, with
 * structural equality, copying and a text form. Two constructors fill the fields. The public one
 * checks the strings for null. The one taking a presence mask is used by
 * ApproveLinkRequestSerializer.deserialize and throws if any of the three fields was missing.
 * writeSelf is the encoding half: the serializer calls it between beginStructure and endStructure,
 * and it writes the fields at element indexes 0, 1 and 2 in descriptor order.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApproveLinkRequest {
   @NotNull
   private final String transfer;
   private final boolean media;
   @NotNull
   private final String tag;
   public static final int STABLE_VERSION = 0;
   @NotNull
   public static final ApproveLinkRequestCompanion Companion = new ApproveLinkRequestCompanion();

   @NotNull
   public final String getTransfer() {
      return this.transfer;
   }

   public final boolean getMedia() {
      return this.media;
   }

   @NotNull
   public final String getTag() {
      return this.tag;
   }

   /**
    * Bit i of seen is set when element i was decoded, so 7 (binary 111) means all three arrived.
    * For example, seen=5 (binary 101) has transfer and tag but lacks bit value 2 (media), so it
    * throws. The marker argument only tells this signature apart from the public constructor.
    */
   public ApproveLinkRequest(int seen, String transfer, boolean media, String tag, SerializationConstructorMarker marker) {
      // All three fields are required.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, ApproveLinkRequestSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException does not return; this throw only ends the path so the final
         // fields need no assignment on it.
         throw null;
      }

      this.transfer = transfer;
      this.media = media;
      this.tag = tag;
   }

   public ApproveLinkRequest(@NotNull String transfer, boolean media, @NotNull String tag) {
      Intrinsics.checkNotNullParameter(transfer, "transfer");
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.transfer = transfer;
      this.media = media;
      this.tag = tag;
   }

   @NotNull
   public final String component1() {
      return this.transfer;
   }

   public final boolean component2() {
      return this.media;
   }

   @NotNull
   public final String component3() {
      return this.tag;
   }

   @NotNull
   public final ApproveLinkRequest copy(@NotNull String transfer, boolean media, @NotNull String tag) {
      Intrinsics.checkNotNullParameter(transfer, "transfer");
      Intrinsics.checkNotNullParameter(tag, "tag");
      return new ApproveLinkRequest(transfer, media, tag);
   }

   /**
    * Supports copying with default arguments: each set bit in mask replaces the matching argument
    * with request's value (1 transfer, 2 media, 4 tag). For example, mask=5 keeps transfer and tag
    * and takes media from the argument. The last parameter is ignored.
    */
   @NotNull
   public static ApproveLinkRequest copy$default(ApproveLinkRequest request, String transfer, boolean media, String tag, int mask, Object unused) {
      if ((mask & 1) != 0) {
         transfer = request.transfer;
      }

      if ((mask & 2) != 0) {
         media = request.media;
      }

      if ((mask & 4) != 0) {
         tag = request.tag;
      }

      return request.copy(transfer, media, tag);
   }

   /**
    * Writes every field in descriptor order with none skipped, since none has a default value; the
    * caller owns beginStructure and endStructure.
    */
   public static final void writeSelf(ApproveLinkRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.transfer);
      output.encodeBooleanElement(serialDesc, 1, self.media);
      output.encodeStringElement(serialDesc, 2, self.tag);
   }

   @NotNull
   public String toString() {
      return "ApproveLinkRequest(transfer=" + this.transfer + ", media=" + this.media + ", tag=" + this.tag + ")";
   }

   /**
    * Combines the fields in declaration order with multiplier 31, over the same three fields that
    * equals compares, so equal requests hash equally.
    */
   public int hashCode() {
      int result = this.transfer.hashCode();
      int hash = result * 31;
      result = Boolean.hashCode(this.media);
      return (hash + result) * 31 + this.tag.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ApproveLinkRequest) {
            ApproveLinkRequest that = (ApproveLinkRequest)other;
            if (!Intrinsics.areEqual(this.transfer, that.transfer)) {
               return false;
            }

            if (this.media != that.media) {
               return false;
            }

            if (!Intrinsics.areEqual(this.tag, that.tag)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
