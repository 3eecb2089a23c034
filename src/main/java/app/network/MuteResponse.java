/*
 * Holds a single non-null MuteDto and builds serialization, equality, copying and printing on it.
 * The plain constructor and copy reject a null mute. The seen-mask constructor used during
 * decoding throws a missing-field error unless bit 0 is set. write$Self always writes mute as
 * element 0.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MuteResponse {
   private final MuteDto mute;
   public static final DtoSerializerCompanionThree Companion = new DtoSerializerCompanionThree();
   public static final int VERSION = 0;

   public MuteResponse(MuteDto mute) {
      Intrinsics.checkNotNullParameter(mute, "mute");
      this.mute = mute;
   }

   // Used by the generated serializer; bit 0 of seen tells whether "mute" was read.
   public MuteResponse(int seen, MuteDto mute, SerializationConstructorMarker marker) {
      if (1 == (seen & 1)) {
         this.mute = mute;
      } else {
         // This call throws, so the following throw null never runs and only closes the branch.
         PluginExceptionsKt.throwMissingFieldException(seen, 1, MuteResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   // Takes the current value for every argument whose bit is set in mask.
   public static MuteResponse copy$default(MuteResponse response, MuteDto mute, int mask, Object unused) {
      if ((mask & 1) != 0) {
         mute = response.mute;
      }

      return response.copy(mute);
   }

   public static final void write$Self(MuteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Encoded through MuteDtoSerializer with no default check, so mute is present in every
      // output.
      output.encodeSerializableElement(serialDesc, 0, MuteDtoSerializer.INSTANCE, self.mute);
   }

   public final MuteDto component1() {
      return this.mute;
   }

   public final MuteResponse copy(MuteDto mute) {
      Intrinsics.checkNotNullParameter(mute, "mute");
      return new MuteResponse(mute);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MuteResponse)) {
            return false;
         }

         MuteResponse that = (MuteResponse)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
         if (!Intrinsics.areEqual(this.mute, that.mute)) {
            return false;
         }
      }

      return true;
   }

   public final MuteDto getMute() {
      return this.mute;
   }

   @Override
   public int hashCode() {
      // Equals the hashCode of mute, matching equals, which compares only mute.
      return this.mute.hashCode();
   }

   @Override
   public String toString() {
      return "MuteResponse(mute=" + this.mute + ")";
   }
}
