/*
 * Represents a notice with a required id and five optional fields, kind, title, body, reason and
 * the long at, which default to the empty string and 0. The serialization constructor and write
 * share the bit order 1 id, 2 kind, 4 title, 8 body, 16 reason, 32 at. Decoding fills missing
 * optional fields with defaults and fails when id is missing, while encoding always writes id but
 * leaves out fields still at their defaults. copy$default and the masked constructor use the same
 * bits to choose values, and equals, hashCode and toString cover all six fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class NoticeDto {
   public static final int $stable = 0;
   public static final NoticeDtoCompanion Companion = new NoticeDtoCompanion();
   private final String id;
   private final String kind;
   private final String title;
   private final String body;
   private final String reason;
   private final long at;

   public NoticeDto(String id, String kind, String title, String body, String reason, long at) {
      // All five string parameters must be non-null; a null one fails before any field is
      // assigned, so an instance built here has only non-null strings.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.id = id;
      this.kind = kind;
      this.title = title;
      this.body = body;
      this.reason = reason;
      this.at = at;
   }

   // Applies default values for the arguments selected by mask.
   public NoticeDto(String id, String kind, String title, String body, String reason, long at, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is never tested, so id always comes from the argument; for example mask 48 keeps id,
      // kind, title and body but sets reason to "" and at to 0.
      this(id, (mask & 2) != 0 ? "" : kind, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : body,
            (mask & 16) != 0 ? "" : reason, (mask & 32) != 0 ? 0L : at);
   }

   // Serialization constructor; seen0 marks which fields were present, id is required.
   public NoticeDto(int seen0, String id, String kind, String title, String body, String reason, long at, SerializationConstructorMarker serializationConstructorMarker) {
      // Bit 1 must be set. Without id, PluginExceptionsKt.throwMissingFieldException is called with the descriptor, and the throw null
      // that follows keeps construction from completing.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, NoticeDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      // Each optional field reads its own bit; seen0 = 33 means only id and at were present, so
      // kind, title, body and reason become "".
      if ((seen0 & 2) == 0) {
         this.kind = "";
      } else {
         this.kind = kind;
      }

      if ((seen0 & 4) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen0 & 8) == 0) {
         this.body = "";
      } else {
         this.body = body;
      }

      if ((seen0 & 16) == 0) {
         this.reason = "";
      } else {
         this.reason = reason;
      }

      if ((seen0 & 32) == 0) {
         this.at = 0L;
      } else {
         this.at = at;
      }
   }

   public final String component1() {
      return this.id;
   }

   public final String component2() {
      return this.kind;
   }

   public final String component3() {
      return this.title;
   }

   public final String component4() {
      return this.body;
   }

   public final String component5() {
      return this.reason;
   }

   public final long component6() {
      return this.at;
   }

   public final NoticeDto copy(String id, String kind, String title, String body, String reason, long at) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(reason, "reason");
      return new NoticeDto(id, kind, title, body, reason, at);
   }

   // Copies the notice, keeping the current values for the arguments selected by mask.
   public static NoticeDto copy$default(NoticeDto notice, String id, String kind, String title, String body, String reason, long at, int mask, Object marker) {
      // Unlike the masked constructor, this method does test bit 1, which keeps the notice's
      // current id.
      if ((mask & 1) != 0) {
         id = notice.id;
      }

      if ((mask & 2) != 0) {
         kind = notice.kind;
      }

      if ((mask & 4) != 0) {
         title = notice.title;
      }

      if ((mask & 8) != 0) {
         body = notice.body;
      }

      if ((mask & 16) != 0) {
         reason = notice.reason;
      }

      if ((mask & 32) != 0) {
         at = notice.at;
      }

      return notice.copy(id, kind, title, body, reason, at);
   }

   @Override
   public String toString() {
      String id = this.id;
      String kind = this.kind;
      String title = this.title;
      String body = this.body;
      String reason = this.reason;
      long at = this.at;
      return "NoticeDto(id=" + id + ", kind=" + kind + ", title=" + title + ", body=" + body + ", reason=" + reason + ", at=" + at + ")";
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order: each step multiplies the running result by 31 and
      // then adds the next hash, and Long.hashCode folds the 64-bit at into an int.
      int result = this.id.hashCode();
      result = (result * 31 + this.kind.hashCode()) * 31 + this.title.hashCode();
      result = (result * 31 + this.body.hashCode()) * 31 + this.reason.hashCode();
      return result * 31 + Long.hashCode(this.at);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoticeDto)) {
         return false;
      } else {
         NoticeDto notice = (NoticeDto) other;
         // Fields are compared in declaration order, the first difference returns false, and at is
         // compared by value last.
         if (!Intrinsics.areEqual(this.id, notice.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, notice.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, notice.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, notice.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reason, notice.reason)) {
            return false;
         } else {
            return this.at == notice.at;
         }
      }
   }

   // Writes the id and the fields that differ from their defaults, unless the encoder wants all of them.
   public static final void write(NoticeDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Id is written without a check at index 0, so every notice encoded here carries it, as the
      // serialization constructor requires bit 1.
      output.encodeStringElement(serialDesc, 0, self.id);
      // For example NoticeDto("n1", "", "t", "", "", 0) writes only id and title when the encoder
      // does not ask for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.kind, "")) {
         output.encodeStringElement(serialDesc, 1, self.kind);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.title, "")) {
         output.encodeStringElement(serialDesc, 2, self.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.body, "")) {
         output.encodeStringElement(serialDesc, 3, self.body);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.reason, "")) {
         output.encodeStringElement(serialDesc, 4, self.reason);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.at != 0L) {
         // at is left out when it is 0L, the same value the serialization constructor restores
         // when bit 32 is clear.
         output.encodeLongElement(serialDesc, 5, self.at);
      }
   }

   public final String getId() {
      return this.id;
   }

   public final String getKind() {
      return this.kind;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getReason() {
      return this.reason;
   }

   public final long getAt() {
      return this.at;
   }

   /**
    * Returns the same field as getId and component1.
    */
   public final String getIdValue() {
      return this.id;
   }
}
