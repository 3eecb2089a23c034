/*
 * Wraps one required, non-null id string and builds serialization, copying, equality and printing
 * on it. The plain constructor and copy reject a null id. The seen-mask constructor throws a
 * missing-field error unless bit 0 is set. write$Self always writes id as string element 0.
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
public final class ReplyToDto {
   private final String id;
   public static final ReactionMessageDtoSerializerHolder Companion = new ReactionMessageDtoSerializerHolder();
   public static final int VERSION = 0;

   public ReplyToDto(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
   }

   // Used by the generated serializer; bit 0 of seen tells whether "id" was read.
   public ReplyToDto(int seen, String id, SerializationConstructorMarker marker) {
      if (1 == (seen & 1)) {
         this.id = id;
      } else {
         // Throws, so the throw null below never runs.
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ReplyToDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   // Takes the current value for every argument whose bit is set in mask.
   public static ReplyToDto copy$default(ReplyToDto reply, String id, int mask, Object unused) {
      if ((mask & 1) != 0) {
         id = reply.id;
      }

      return reply.copy(id);
   }

   public static final void write$Self(ReplyToDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Written as a plain string with no default check, so every encoded ReplyToDto carries id.
      output.encodeStringElement(serialDesc, 0, self.id);
   }

   public final String component1() {
      return this.id;
   }

   public final ReplyToDto copy(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return new ReplyToDto(id);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ReplyToDto)) {
            return false;
         }

         ReplyToDto that = (ReplyToDto)other;
         // Equality and hashCode both depend on id alone, which keeps them consistent.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
      }

      return true;
   }

   public final String getId() {
      return this.id;
   }

   @Override
   public int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public String toString() {
      // Joins the prefix, id and closing parenthesis through Bits.concat.
      return Bits.concat("ReplyToDto(id=", this.id, ")");
   }
}
