/*
 * Carries the result of joining a group: a group id that defaults to the empty string and a joined
 * flag that defaults to false. The public constructor rejects a null id. The masked constructor,
 * copy$default and the serialization constructor all use bit 1 for groupId and bit 2 for joined to
 * choose which values fall back to defaults. write mirrors the serialization constructor: it
 * leaves out fields still at their defaults, and decoding then restores them.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class JoinGroupResponse {
   public static final int $stable = 0;
   public static final JoinGroupResponseCompanion Companion = new JoinGroupResponseCompanion();
   private final String groupId;
   private final boolean joined;

   public JoinGroupResponse() {
      // Mask 3 applies both defaults, giving groupId "" and joined false.
      this(null, false, 3, null);
   }

   // Serialization constructor; seen0 marks which fields were present.
   public JoinGroupResponse(int seen0, String groupId, boolean joined, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen0 & 1) == 0) {
         // A missing groupId becomes the empty string, the same value write leaves out, so an
         // empty id survives a round trip without being sent.
         this.groupId = "";
      } else {
         this.groupId = groupId;
      }

      if ((seen0 & 2) == 0) {
         this.joined = false;
      } else {
         this.joined = joined;
      }
   }

   public JoinGroupResponse(String groupId, boolean joined) {
      // groupId may not be null; the check fails before any field is set.
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      this.groupId = groupId;
      this.joined = joined;
   }

   // Applies default values for the arguments selected by mask.
   public JoinGroupResponse(String groupId, boolean joined, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : groupId, (mask & 2) != 0 ? false : joined);
   }

   public final String component1() {
      return this.groupId;
   }

   public final boolean component2() {
      return this.joined;
   }

   public final JoinGroupResponse copy(String groupId, boolean joined) {
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      return new JoinGroupResponse(groupId, joined);
   }

   // Copies the response, keeping the current values for the arguments selected by mask.
   public static JoinGroupResponse copy$default(JoinGroupResponse response, String groupId, boolean joined, int mask, Object marker) {
      if ((mask & 1) != 0) {
         groupId = response.groupId;
      }

      if ((mask & 2) != 0) {
         joined = response.joined;
      }

      return response.copy(groupId, joined);
   }

   @Override
   public String toString() {
      String groupId = this.groupId;
      boolean joined = this.joined;
      return "JoinGroupResponse(groupId=" + groupId + ", joined=" + joined + ")";
   }

   @Override
   public int hashCode() {
      // The result is 31 times the groupId hash plus Boolean.hashCode(joined).
      int result = this.groupId.hashCode();
      return result * 31 + Boolean.hashCode(this.joined);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JoinGroupResponse)) {
         return false;
      } else {
         JoinGroupResponse response = (JoinGroupResponse) other;
         if (!Intrinsics.areEqual(this.groupId, response.groupId)) {
            return false;
         } else {
            return this.joined == response.joined;
         }
      }
   }

   // Writes only the fields that differ from their defaults, unless the encoder wants all of them.
   public static final void write(JoinGroupResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // For example JoinGroupResponse("g1", false) writes only groupId, and decoding restores
      // joined false because bit 2 stays clear.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.groupId, "")) {
         output.encodeStringElement(serialDesc, 0, self.groupId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.joined) {
         output.encodeBooleanElement(serialDesc, 1, self.joined);
      }
   }

   public final String getGroupId() {
      return this.groupId;
   }

   public final boolean isJoined() {
      return this.joined;
   }
}
