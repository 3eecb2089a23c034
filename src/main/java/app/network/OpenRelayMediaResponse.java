/*
 * Describes an opened media transfer: a required id and chunk count plus an optional kind and
 * chunk size, readable and writable through its serializer. The plain constructor rejects a null
 * id, and the mask constructor nulls kind or chunkSize for default arguments. The seen-mask
 * constructor requires id and chunks and nulls any optional field that was not read. write$Self
 * skips null optional fields unless the format wants defaults. equals, hashCode and toString cover
 * all four fields.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OpenRelayMediaResponse {
   /**
    * Boxed so it can be null, which is also its value when it is missing from decoded input.
    */
   private final Integer chunkSize;
   private final int chunks;
   private final String id;
   private final String kind;
   public static final DtoSerializerCompanionFour Companion = new DtoSerializerCompanionFour();
   public static final int VERSION = 0;

   public OpenRelayMediaResponse(String id, String kind, int chunks, Integer chunkSize) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.kind = kind;
      this.chunks = chunks;
      this.chunkSize = chunkSize;
   }

   // Leaves kind (bit 1) and chunkSize (bit 3) as null when their bits are set in mask.
   public OpenRelayMediaResponse(String id, String kind, int chunks, Integer chunkSize, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? null : kind, chunks, (mask & 8) != 0 ? null : chunkSize);
   }

   // Used by the generated serializer; id and chunks must have been read.
   public OpenRelayMediaResponse(int seen, String id, String kind, int chunks, Integer chunkSize, SerializationConstructorMarker marker) {
      // 5 is bits 0 and 2, that is id and chunks. Example: seen 7 passes (7 & 5 = 5) and
      // chunkSize, bit 3, becomes null; seen 3 fails (3 & 5 = 1) and throws.
      if (5 == (seen & 5)) {
         this.id = id;
         if ((seen & 2) == 0) {
            this.kind = null;
         } else {
            this.kind = kind;
         }

         this.chunks = chunks;
         if ((seen & 8) == 0) {
            this.chunkSize = null;
         } else {
            this.chunkSize = chunkSize;
         }

      } else {
         // Throws a missing-field error built from seen and the descriptor; the throw null below
         // is never reached.
         PluginExceptionsKt.throwMissingFieldException(seen, 5, OpenRelayMediaResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   // Takes the current value for every argument whose bit is set in mask.
   public static OpenRelayMediaResponse copy$default(OpenRelayMediaResponse response, String id, String kind, int chunks, Integer chunkSize, int mask, Object unused) {
      // Example: mask 0b1010 keeps the current kind and chunkSize and takes id and chunks from the
      // arguments.
      if ((mask & 1) != 0) {
         id = response.id;
      }

      if ((mask & 2) != 0) {
         kind = response.kind;
      }

      if ((mask & 4) != 0) {
         chunks = response.chunks;
      }

      if ((mask & 8) != 0) {
         chunkSize = response.chunkSize;
      }

      response = response.copy(id, kind, chunks, chunkSize);
      return response;
   }

   // Optional fields are written only when set or when the format asks for defaults.
   public static final void write$Self(OpenRelayMediaResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // id and chunks go out unconditionally, at indexes 0 and 2, between the optional elements.
      output.encodeStringElement(serialDesc, 0, self.id);
      // A null kind is left out unless the format encodes defaults, so decoding it through the
      // seen-mask constructor leaves bit 1 unset and yields null again.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.kind != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.kind);
      }

      output.encodeIntElement(serialDesc, 2, self.chunks);
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.chunkSize != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.chunkSize);
      }

   }

   public final String component1() {
      return this.id;
   }

   public final String component2() {
      return this.kind;
   }

   public final int component3() {
      return this.chunks;
   }

   public final Integer component4() {
      return this.chunkSize;
   }

   public final OpenRelayMediaResponse copy(String id, String kind, int chunks, Integer chunkSize) {
      // Only id is checked; kind and chunkSize may be null.
      Intrinsics.checkNotNullParameter(id, "id");
      return new OpenRelayMediaResponse(id, kind, chunks, chunkSize);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OpenRelayMediaResponse)) {
            return false;
         }

         OpenRelayMediaResponse that = (OpenRelayMediaResponse)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         }

         // chunks is a primitive int, so plain != is used instead of areEqual.
         if (this.chunks != that.chunks) {
            return false;
         }

         if (!Intrinsics.areEqual(this.chunkSize, that.chunkSize)) {
            return false;
         }
      }

      return true;
   }

   public final Integer getChunkSize() {
      return this.chunkSize;
   }

   public final int getChunks() {
      return this.chunks;
   }

   public final String getId() {
      return this.id;
   }

   public final String getKind() {
      return this.kind;
   }

   @Override
   public int hashCode() {
      // Seeds the hash with id; a null kind adds 0.
      int idHash = this.id.hashCode();
      String kind = this.kind;
      int none = 0;
      int result;
      if (kind == null) {
         result = 0;
      } else {
         result = kind.hashCode();
      }

      // The running value (idHash * 31 + kindHash) * 31 goes to Bits.mixInt together with chunks
      // and 31.
      result = Bits.mixInt(this.chunks, (idHash * 31 + result) * 31, 31);
      Integer chunkSize = this.chunkSize;
      // idHash is reused as the chunkSize term and starts at 0, so a null chunkSize adds nothing.
      idHash = none;
      if (chunkSize != null) {
         idHash = chunkSize.hashCode();
      }

      return result + idHash;
   }

   @Override
   public String toString() {
      String id = this.id;
      String kind = this.kind;
      int chunks = this.chunks;
      Integer chunkSize = this.chunkSize;
      StringBuilder builder = Bits.builderOf("OpenRelayMediaResponse(id=", id, ", kind=", kind, ", chunks=");
      builder.append(chunks);
      builder.append(", chunkSize=");
      // StringBuilder.append prints a null chunkSize as null.
      builder.append(chunkSize);
      builder.append(")");
      return builder.toString();
   }
}
