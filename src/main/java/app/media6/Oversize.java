/*
 * UploadResult2 case holding a file with its name and an optional MIME type. Equality and hashing
 * cover all three fields.
 */
package app.media6;

import app.dispatch.Bits;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class Oversize implements UploadResult2 {
   public final File file;
   public final String mime;
   public final String name;

   /**
    * Parameters arrive in the order file, name, mime. Only file and name are null-checked, so mime
    * may be null.
    */
   public Oversize(File file, String name, String mime) {
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(name, "name");
      this.file = file;
      this.name = name;
      this.mime = mime;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Oversize)) {
         return false;
      } else {
         Oversize that = (other instanceof Oversize ? (Oversize)other : null);
         if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mime, that.mime);
         }
      }
   }

   /**
    * The file hash times 31 is folded with name's hash, then mime's hash is added, or 0 when mime
    * is null.
    */
   public final int hashCode() {
      int hash = this.file.hashCode() * 31;
      hash = Bits.addStringHash(this.name, hash, 31);
      return (this.mime == null ? 0 : this.mime.hashCode()) + hash;
   }

   public final String toString() {
      // The file path, name and MIME type are all printed; a null mime appears as null.
      StringBuilder builder = (new StringBuilder()).append("Oversize(file=").append(this.file).append(", name=").append(this.name).append(", mime=");
      return Bits.finishWith(builder, this.mime, ")");
   }
}
