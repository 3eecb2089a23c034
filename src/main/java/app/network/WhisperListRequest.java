/*
 * Carries a request with two non-null strings, list and userId, and an on flag, all three required
 * for serialization. The plain constructor and copy reject null strings. The seen-mask constructor
 * throws a missing-field error unless all three bits are set. write$Self writes list, userId and
 * on in that index order. equals compares all three fields and hashCode is derived from the same
 * three, so equal requests hash alike.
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
public final class WhisperListRequest {
   private final String list;
   private final boolean on;
   private final String userId;
   public static final UserIdRequestSerializerHolder Companion = new UserIdRequestSerializerHolder();
   public static final int VERSION = 0;

   public WhisperListRequest(String list, String userId, boolean on) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.list = list;
      this.userId = userId;
      this.on = on;
   }

   // Used by the generated serializer; all three fields must have been read.
   public WhisperListRequest(int seen, String list, String userId, boolean on, SerializationConstructorMarker marker) {
      // 7 is bits 0 to 2. Example: seen 3 (on never read) gives 3 & 7 = 3, not 7, so construction
      // fails.
      if (7 == (seen & 7)) {
         this.list = list;
         this.userId = userId;
         this.on = on;
      } else {
         // Throws; the throw null below never runs.
         PluginExceptionsKt.throwMissingFieldException(seen, 7, WhisperListRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   // Takes the current value for every argument whose bit is set in mask.
   public static WhisperListRequest copy$default(WhisperListRequest request, String list, String userId, boolean on, int mask, Object unused) {
      // Example: mask 6 keeps userId and on from request and takes list from the argument.
      if ((mask & 1) != 0) {
         list = request.list;
      }

      if ((mask & 2) != 0) {
         userId = request.userId;
      }

      if ((mask & 4) != 0) {
         on = request.on;
      }

      return request.copy(list, userId, on);
   }

   public static final void write$Self(WhisperListRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // No element is skipped or default-checked, so every output carries all three.
      output.encodeStringElement(serialDesc, 0, self.list);
      output.encodeStringElement(serialDesc, 1, self.userId);
      output.encodeBooleanElement(serialDesc, 2, self.on);
   }

   public final String component1() {
      return this.list;
   }

   public final String component2() {
      return this.userId;
   }

   public final boolean component3() {
      return this.on;
   }

   public final WhisperListRequest copy(String list, String userId, boolean on) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(userId, "userId");
      return new WhisperListRequest(list, userId, on);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof WhisperListRequest)) {
            return false;
         }

         WhisperListRequest that = (WhisperListRequest)other;
         if (!Intrinsics.areEqual(this.list, that.list)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
         }

         // on is a primitive, so != compares it directly.
         if (this.on != that.on) {
            return false;
         }
      }

      return true;
   }

   public final String getList() {
      return this.list;
   }

   public final boolean getOn() {
      return this.on;
   }

   public final String getUserId() {
      return this.userId;
   }

   @Override
   public int hashCode() {
      // list's hash times 31 is combined with userId through Bits.mixString using 31, and
      // Boolean.hashCode(on), 1231 or 1237, is added last.
      int listHash = this.list.hashCode() * 31;
      int userIdHash = Bits.mixString(this.userId, listHash, 31);
      return Boolean.hashCode(this.on) + userIdHash;
   }

   @Override
   public String toString() {
      String list = this.list;
      String userId = this.userId;
      boolean on = this.on;
      // Bits.finish receives the builder, on and the closing parenthesis.
      return Bits.finish(Bits.builderOf("WhisperListRequest(list=", list, ", userId=", userId, ", on="), on, ")");
   }
}
