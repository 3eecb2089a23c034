/*
 * Immutable value describing a saved upload entry: its key, owner, upload id, whether it went
 * through the relay, and a millisecond timestamp. Equality, hashing and toString cover all five
 * fields.
 */
package app.media6;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class UploadRecord {
   public final String key;
   public final String owner;
   public final String uploadId;
   public final boolean relay;
   public final long atMs;

   /**
    * The constructor takes atMs first, unlike the field order. owner and uploadId must be
    * non-null, while key may be null.
    */
   public UploadRecord(long atMs, String key, String owner, String uploadId, boolean relay) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(uploadId, "uploadId");
      this.key = key;
      this.owner = owner;
      this.uploadId = uploadId;
      this.relay = relay;
      this.atMs = atMs;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadRecord)) {
         return false;
      } else {
         UploadRecord that = (UploadRecord)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.owner, that.owner)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uploadId, that.uploadId)) {
            return false;
         } else if (this.relay != that.relay) {
            return false;
         } else {
            return this.atMs == that.atMs;
         }
      }
   }

   /**
    * Starts from key's hash, or 0 for null, times 31. It then folds in owner, uploadId and relay,
    * and adds atMs's Long hash without a final multiply.
    */
   public final int hashCode() {
      int hash = (this.key == null ? 0 : this.key.hashCode()) * 31;
      hash = Bits.addStringHash(this.owner, hash, 31);
      hash = Bits.addBooleanHash(Bits.addStringHash(this.uploadId, hash, 31), 31, this.relay);
      return Long.hashCode(this.atMs) + hash;
   }

   public final String toString() {
      // Printed under the label Record, showing every field including the relay flag and
      // timestamp.
      StringBuilder builder = StringTemplate.startBuilder("Record(key=", this.key, ", owner=", this.owner, ", uploadId=").append(this.uploadId).append(", relay=").append(this.relay).append(", atMs=");
      return Bits.finishLong(this.atMs, ")", builder);
   }
}
