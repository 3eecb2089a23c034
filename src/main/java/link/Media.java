/*
 * Payload carrying raw bytes together with the MediaHead they belong to. toString shows the head's
 * kind, offset and length but not the byte contents.
 */
package link;

import org.jetbrains.annotations.NotNull;

public final class Media implements LinkPayload {
   @NotNull
   public final MediaHead source;
   @NotNull
   public final byte[] bytes;

   public Media(@NotNull MediaHead source, @NotNull byte[] bytes) {
      this.source = source;
      this.bytes = bytes;
   }

   @NotNull
   public String toString() {
      return "Media(" + this.source.getKind() + ", off=" + this.source.getOff() + ", len=" + this.source.getLen() + ")";
   }
}
