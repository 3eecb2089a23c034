/*
 * Holds an appeal request made of two optional strings, token and status, which both default to
 * null, and supports kotlinx.serialization. The serialization constructor and write use the same
 * bit order, 1 for token and 2 for status. A field missing from the input comes back as null, and
 * a null field is left off the output. copy$default and the masked constructor use those bits to
 * choose which values to keep or default, and equals and hashCode compare both fields with nulls
 * allowed.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppealBody {
   public static final int $stable = 0;
   public static final AppealBodyCompanion Companion = new AppealBodyCompanion();
   private final String token;
   private final String status;

   public AppealBody() {
      // Mask 3 sets both bits, so this yields AppealBody(null, null).
      this(null, null, 3, null);
   }

   public AppealBody(String token, String status) {
      this.token = token;
      this.status = status;
   }

   // Applies default values for the arguments selected by mask.
   public AppealBody(String token, String status, int mask, DefaultConstructorMarker marker) {
      // Bit 1 nulls token and bit 2 nulls status; for example mask 2 with ("t", "s") gives token
      // "t" and status null.
      this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? null : status);
   }

   // Serialization constructor; seen0 marks which fields were present.
   public AppealBody(int seen0, String token, String status, SerializationConstructorMarker serializationConstructorMarker) {
      // A clear bit in seen0 means that field was absent from the input, so it gets the same null
      // default as the masked constructor.
      if ((seen0 & 1) == 0) {
         this.token = null;
      } else {
         this.token = token;
      }

      if ((seen0 & 2) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }
   }

   public final String component1() {
      return this.token;
   }

   public final String component2() {
      return this.status;
   }

   public final AppealBody copy(String token, String status) {
      return new AppealBody(token, status);
   }

   // Copies the body, keeping the current values for the arguments selected by mask.
   public static AppealBody copy$default(AppealBody appeal, String token, String status, int mask, Object marker) {
      if ((mask & 1) != 0) {
         token = appeal.token;
      }

      if ((mask & 2) != 0) {
         status = appeal.status;
      }

      return appeal.copy(token, status);
   }

   @Override
   public String toString() {
      String token = this.token;
      String status = this.status;
      return "AppealBody(token=" + token + ", status=" + status + ")";
   }

   @Override
   public int hashCode() {
      String token = this.token;
      // A null field counts as 0, so a body with both fields null hashes to 0, and the 31
      // multiplier makes the order of the two fields matter.
      int result = (token == null ? 0 : token.hashCode()) * 31;
      String status = this.status;
      return result + (status != null ? status.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppealBody)) {
         return false;
      } else {
         AppealBody appeal = (AppealBody) other;
         if (!Intrinsics.areEqual(this.token, appeal.token)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.status, appeal.status);
         }
      }
   }

   // Writes only the fields that are set, unless the encoder wants all of them.
   public static final void write(AppealBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Token's default is null, so a non-null token is always written, and a null one only when
      // the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.token != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.token);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.status);
      }
   }

   public final String getToken() {
      return this.token;
   }

   public final String getStatus() {
      return this.status;
   }
}
