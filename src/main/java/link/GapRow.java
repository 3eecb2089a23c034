/*
 * Immutable serializable record of four non-null strings and a long, with no optional elements. It
 * is built directly through the checking constructor, or through the seen-mask constructor, which
 * requires all five elements. writeSelf writes all five values every time in index order, so
 * nothing is ever omitted. copy, equals, hashCode and toString cover all five fields, and each
 * Alias getter returns the same field as its plain getter.
 */
package link;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GapRow {
   private final String id;
   private final String from;
   private final String to;
   private final String reason;
   private final long at;
   public static final GapRowCompanion Companion = new GapRowCompanion();
   public static final int VERSION = 0;

   /**
    * Throws through Intrinsics.checkNotNullParameter if any of the four strings is null.
    */
   public GapRow(String id, String from, String to, String reason, long at) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(to, "to");
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.id = id;
      this.from = from;
      this.to = to;
      this.reason = reason;
      this.at = at;
   }

   public GapRow(int seen, String id, String from, String to, String reason, long at, SerializationConstructorMarker marker) {
      super();
      // 31 sets bits 1, 2, 4, 8 and 16, one per element. For example, input without at gives seen
      // 15, and 15 & 31 ≠ 31 throws.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, GapRowSerializer.INSTANCE.getDescriptor());
         // Never reached because the helper always throws; it ends the branch without assigning
         // the final fields.
         throw null;
      } else {
         this.id = id;
         this.from = from;
         this.to = to;
         this.reason = reason;
         this.at = at;
      }
   }

   /**
    * A set bit keeps self's value for that field. For example, defaults 16 takes the new id, from,
    * to and reason but keeps self's at.
    */
   public static GapRow copy$default(GapRow self, String id, String from, String to, String reason, long at, int defaults, Object marker) {
      return self.copy((defaults & 1) != 0 ? self.id : id, (defaults & 2) != 0 ? self.from : from,
            (defaults & 4) != 0 ? self.to : to, (defaults & 8) != 0 ? self.reason : reason,
            (defaults & 16) != 0 ? self.at : at);
   }

   /**
    * With no defaults to skip, every element is written unconditionally at fixed indices 0 to 4.
    */
   public static final void writeSelf(GapRow self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.from);
      output.encodeStringElement(serialDesc, 2, self.to);
      output.encodeStringElement(serialDesc, 3, self.reason);
      output.encodeLongElement(serialDesc, 4, self.at);
   }

   public final String getId() {
      return this.id;
   }

   public final String getFrom() {
      return this.from;
   }

   public final String getTo() {
      return this.to;
   }

   public final String getReason() {
      return this.reason;
   }

   public final long getAt() {
      return this.at;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GapRow)) {
         return false;
      } else {
         GapRow that = (GapRow)other;
         // Compares the four strings in order, then at by value, and stops at the first mismatch.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.from, that.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.to, that.to)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else {
            return this.at == that.at;
         }
      }
   }

   public final GapRow copy(String id, String from, String to, String reason, long at) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(to, "to");
      Intrinsics.checkNotNullParameter(reason, "reason");
      return new GapRow(id, from, to, reason, at);
   }

   public final long getAtAlias() {
      return this.at;
   }

   @Override
   public int hashCode() {
      // Starts from id's hash times 31 and folds from, to and reason in with multiplier 31. It
      // then adds Long.hashCode(at), which for at = 5 is 5.
      return Long.hashCode(this.at) + Bits.mixString(this.reason, Bits.mixString(this.to, Bits.mixString(this.from, this.id.hashCode() * 31, 31), 31), 31);
   }

   public final String getFromAlias() {
      return this.from;
   }

   public final String getIdAlias() {
      return this.id;
   }

   public final String getReasonAlias() {
      return this.reason;
   }

   public final String getToAlias() {
      return this.to;
   }

   @Override
   public String toString() {
      String id = this.id;
      String from = this.from;
      String to = this.to;
      String reason = this.reason;
      long at = this.at;
      StringBuilder builder = new StringBuilder();
      builder.append("GapRow(id=");
      builder.append(id);
      builder.append(", from=");
      builder.append(from);
      builder.append(", to=");
      Bits.appendAll(builder, to, ", reason=", reason, ", at=");
      return Bits.finishWithLong(at, ")", builder);
   }
}
