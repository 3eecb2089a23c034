/*
 * Immutable serializable summary made of an int total, a long byte count, a Counts value and a
 * list of PlanEntry, all four required. SendPlanSerializer decodes through the mask-taking
 * constructor and encodes through writeSelf. writeSelf uses CountsSerializer for counts and a
 * lazily created list serializer for entries. The static $childSerializers array holds that lazy
 * list serializer at index 3, matching the element order total, bytes, counts, entries.
 */
package link;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class SendPlan {
   private final int total;
   private final long bytes;
   @NotNull
   private final Counts counts;
   @NotNull
   private final List<PlanEntry> entries;
   public static final int MAX_ENTRIES = 8;
   @NotNull
   public static final SendPlanCompanion Companion = new SendPlanCompanion();
   @NotNull
   private static final Lazy[] $childSerializers;

   static {
      // Only the entries list needs a lazily built serializer.
      Lazy[] serializers = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> entriesSerializer())};
      // PUBLICATION mode lets several threads build the serializer at once but keeps only one
      // result. Indexes 0 to 2 stay null because writeSelf encodes those elements with fixed
      // methods or a singleton serializer.
      $childSerializers = serializers;
   }

   public final int getTotal() {
      return this.total;
   }

   public final long getBytes() {
      return this.bytes;
   }

   @NotNull
   public final Counts getCounts() {
      return this.counts;
   }

   @NotNull
   public final List<PlanEntry> getEntries() {
      return this.entries;
   }

   /**
    * Bit values 1, 2, 4 and 8 mark total, bytes, counts and entries. For example, seen=7 (no
    * entries) throws, and only a mask containing all of 15 passes. The marker argument only
    * selects this overload.
    */
   public SendPlan(int seen, int total, long bytes, Counts counts, List entries, SerializationConstructorMarker marker) {
      // All four fields are required.
      if (15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, SendPlanSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.total = total;
      this.bytes = bytes;
      this.counts = counts;
      this.entries = entries;
   }

   public SendPlan(int total, long bytes, @NotNull Counts counts, @NotNull List<PlanEntry> entries) {
      Intrinsics.checkNotNullParameter(counts, "counts");
      Intrinsics.checkNotNullParameter(entries, "entries");
      this.total = total;
      this.bytes = bytes;
      this.counts = counts;
      this.entries = entries;
   }

   /**
    * Each call creates a new ArrayListSerializer over PlanEntrySerializer; the Lazy at index 3 is
    * what lets writeSelf reuse a single one.
    */
   public static KSerializer entriesSerializer() {
      return buildEntriesSerializer();
   }

   private static final KSerializer buildEntriesSerializer() {
      return new ArrayListSerializer(PlanEntrySerializer.INSTANCE);
   }

   /**
    * Returns the shared static array itself, not a copy.
    */
   public static final Lazy[] childSerializers() {
      return $childSerializers;
   }

   @NotNull
   public final Counts component3() {
      return this.counts;
   }

   @NotNull
   public final List<PlanEntry> component4() {
      return this.entries;
   }

   @NotNull
   public final SendPlan copy(int total, long bytes, @NotNull Counts counts, @NotNull List<PlanEntry> entries) {
      Intrinsics.checkNotNullParameter(counts, "counts");
      Intrinsics.checkNotNullParameter(entries, "entries");
      return new SendPlan(total, bytes, counts, entries);
   }

   /**
    * Set mask bits take values from plan: 1 total, 2 bytes, 4 counts, 8 entries. For example,
    * mask=12 keeps counts and entries and uses the given total and bytes. The last parameter is
    * ignored.
    */
   @NotNull
   public static SendPlan copy$default(SendPlan plan, int total, long bytes, Counts counts, List entries, int mask, Object unused) {
      if ((mask & 1) != 0) {
         total = plan.total;
      }

      if ((mask & 2) != 0) {
         bytes = plan.bytes;
      }

      if ((mask & 4) != 0) {
         counts = plan.counts;
      }

      if ((mask & 8) != 0) {
         entries = plan.entries;
      }

      return plan.copy(total, bytes, counts, entries);
   }

   /**
    * Writes all four elements with none skipped, entries through the lazily resolved serializer;
    * the caller surrounds this with beginStructure and endStructure.
    */
   public static final void writeSelf(SendPlan self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = $childSerializers;
      output.encodeIntElement(serialDesc, 0, self.total);
      output.encodeLongElement(serialDesc, 1, self.bytes);
      output.encodeSerializableElement(serialDesc, 2, CountsSerializer.INSTANCE, self.counts);
      output.encodeSerializableElement(serialDesc, 3, (KSerializer)serializers[3].getValue(), self.entries);
   }

   @NotNull
   public String toString() {
      return "SendPlan(total=" + this.total + ", bytes=" + this.bytes + ", counts=" + this.counts + ", entries=" + this.entries + ")";
   }

   /**
    * Combines, with multiplier 31, the same four fields that equals compares, so equal plans hash
    * equally.
    */
   public int hashCode() {
      int result = Integer.hashCode(this.total);
      result = result * 31 + Long.hashCode(this.bytes);
      result = result * 31 + this.counts.hashCode();
      return result * 31 + this.entries.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof SendPlan) {
            SendPlan that = (SendPlan)other;
            if (this.total != that.total) {
               return false;
            }

            if (this.bytes != that.bytes) {
               return false;
            }

            if (!Intrinsics.areEqual(this.counts, that.counts)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.entries, that.entries)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Returns the same value as getTotal.
    */
   public final int getTotalCount() {
      return this.total;
   }

   /**
    * Returns the same value as getBytes.
    */
   public final long getByteCount() {
      return this.bytes;
   }
}
