/*
 * UploadResult3 case carrying a DownloadStatus reason. Two instances are equal only when their
 * reasons are the same reference. hashCode and toString are both derived from the reason.
 */
package app.media6;

public final class Failed implements UploadResult3 {
   public final DownloadStatus reason;

   public Failed(DownloadStatus reason) {
      this.reason = reason;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         Failed that = (other instanceof Failed ? (Failed)other : null);
         return this.reason == that.reason;
      }
   }

   public final int hashCode() {
      return this.reason.hashCode();
   }

   public final String toString() {
      return "Failed(reason=" + this.reason + ")";
   }
}
