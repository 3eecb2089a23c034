/*
 * Request value holding a single non-null authorId, with equals, hashCode, toString, componentN,
 * copy and serializer hooks. Decoding enters through the seenMask constructor, which demands bit 1
 * for authorId. Encoding goes through writeSelf, which writes authorId at index 0. equals and
 * hashCode depend only on authorId, so two requests for the same author act as the same key in
 * hash-based sets and maps.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperSeenRequest {

   public static final RequestSerializerAccessor Companion = new RequestSerializerAccessor();
   public static final int SCHEMA_VERSION = 0;
   private final String authorId;

   // Used by the serializer; authorId is required.
   public WhisperSeenRequest(int seenMask, String authorId, SerializationConstructorMarker marker) {
      // Bit 1 (authorId) is mandatory. Any seenMask without it, such as 0 or 2, goes to PluginExceptionsKt.throwMissingFieldException.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, WhisperSeenRequestSerializer.INSTANCE.getDescriptor());
         // If PluginExceptionsKt.throwMissingFieldException returns normally, throw null still raises a NullPointerException, so an
         // instance is never built without authorId.
         throw null;
      } else {
         this.authorId = authorId;
      }
   }

   /**
    * With bit 1 set, source.authorId is kept. Otherwise the given authorId is used, and the
    * instance copy null-checks it.
    */
   public static WhisperSeenRequest copy(WhisperSeenRequest source, String authorId, int mask, Object unused) {
      if ((mask & 1) != 0) {
         authorId = source.authorId;
      }

      return source.copy(authorId);
   }

   public static final void writeSelf(WhisperSeenRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.authorId);
   }

   public final String component1() {
      return this.authorId;
   }

   public final WhisperSeenRequest copy(String authorId) {
      Intrinsics.checkNotNullParameter(authorId, "authorId");
      return new WhisperSeenRequest(authorId);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhisperSeenRequest)) {
         return false;
      } else {
         WhisperSeenRequest that = (WhisperSeenRequest)other;
         return Intrinsics.areEqual(this.authorId, that.authorId);
      }
   }

   public final String getAuthorId() {
      return this.authorId;
   }

   public int hashCode() {
      // Returns authorId's own hash, which is consistent with equals.
      return this.authorId.hashCode();
   }

   public String toString() {
      return Bits.concat("WhisperSeenRequest(authorId=", this.authorId, ")");
   }

   public WhisperSeenRequest(String authorId) {
      // A null authorId throws here, before the field is set.
      Intrinsics.checkNotNullParameter(authorId, "authorId");
      this.authorId = authorId;
   }
}
