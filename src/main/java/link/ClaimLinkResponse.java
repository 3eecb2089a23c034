/*
 * Immutable value holding the reply to a link claim: two required strings, a flag, a display
 * endpoint and an optional expiry string. It is built through the checking constructor, through
 * the defaults-mask constructor, or through the seen-mask constructor, which requires mode and
 * role and fills defaults for absent elements. writeSelf is the encoding side and omits each
 * element equal to those defaults, so an omitted element decodes back to the same value. equals,
 * hashCode and toString all cover the same five fields.
 */
package link;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ClaimLinkResponse {
   /**
    * mode and role are never null; the constructors that take them directly check both before
    * assigning.
    */
   private final String mode;
   private final String role;
   private final boolean noHistory;
   private final LinkEndDto display;
   /**
    * Only nullable field; null is also its default and is left out of the encoding.
    */
   private final String expiresAt;
   public static final ClaimLinkResponseCompanion Companion = new ClaimLinkResponseCompanion();
   public static final int VERSION = 0;

   /**
    * Throws through Intrinsics.checkNotNullParameter if mode, role or display is null; noHistory
    * and expiresAt are taken as given.
    */
   public ClaimLinkResponse(String mode, String role, boolean noHistory, LinkEndDto display, String expiresAt) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(role, "role");
      Intrinsics.checkNotNullParameter(display, "display");
      this.mode = mode;
      this.role = role;
      this.noHistory = noHistory;
      this.display = display;
      this.expiresAt = expiresAt;
   }

   public ClaimLinkResponse(String mode, String role, boolean noHistory, LinkEndDto display, String expiresAt, int defaults, DefaultConstructorMarker marker) {
      // Only bits 4, 8 and 16 are read, so mode and role must always be passed. For example,
      // defaults 24 keeps the given noHistory but sets display to an all-null LinkEndDto and
      // expiresAt to null.
      this(mode, role, (defaults & 4) != 0 ? false : noHistory,
            (defaults & 8) != 0 ? new LinkEndDto((String)null, (String)null, 3, (DefaultConstructorMarker)null) : display,
            (defaults & 16) != 0 ? null : expiresAt);
   }

   /**
    * seen holds one bit per element present in the input: 1 mode, 2 role, 4 noHistory, 8 display,
    * 16 expiresAt.
    */
   public ClaimLinkResponse(int seen, String mode, String role, boolean noHistory, LinkEndDto display, String expiresAt, SerializationConstructorMarker marker) {
      super();
      // Both low bits must be set. For example, seen 5 gives 5 & 3 = 1, so role is reported
      // missing.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ClaimLinkResponseSerializer.INSTANCE.getDescriptor());
         // Never reached because the helper above always throws; it ends the branch so the final
         // fields need no assignment here.
         throw null;
      } else {
         this.mode = mode;
         this.role = role;
         // Each absent optional element gets the same default as in the defaults-mask constructor,
         // matching what writeSelf skips.
         if ((seen & 4) == 0) {
            this.noHistory = false;
         } else {
            this.noHistory = noHistory;
         }

         if ((seen & 8) == 0) {
            this.display = new LinkEndDto((String)null, (String)null, 3, (DefaultConstructorMarker)null);
         } else {
            this.display = display;
         }

         if ((seen & 16) == 0) {
            this.expiresAt = null;
         } else {
            this.expiresAt = expiresAt;
         }

      }
   }

   /**
    * Unlike the constructor mask, a set bit here means "keep self's value". For example, defaults
    * 31 returns a copy equal to self.
    */
   public static ClaimLinkResponse copy$default(ClaimLinkResponse self, String mode, String role, boolean noHistory, LinkEndDto display, String expiresAt, int defaults, Object marker) {
      return self.copy((defaults & 1) != 0 ? self.mode : mode, (defaults & 2) != 0 ? self.role : role,
            (defaults & 4) != 0 ? self.noHistory : noHistory, (defaults & 8) != 0 ? self.display : display,
            (defaults & 16) != 0 ? self.expiresAt : expiresAt);
   }

   /**
    * Indices 0 to 4 name the elements to the encoder and must keep this order; mode and role are
    * always written.
    */
   public static final void writeSelf(ClaimLinkResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.mode);
      output.encodeStringElement(serialDesc, 1, self.role);
      // An optional element is skipped when it equals its default, unless output.shouldEncodeElementDefault(serialDesc, 2) is
      // true. The seen-mask constructor then restores the same default when decoding.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.noHistory) {
         output.encodeBooleanElement(serialDesc, 2, self.noHistory);
      }

      // The comparison uses LinkEndDto.equals, so a display whose platform and label are both null
      // counts as the default and is omitted.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.display, new LinkEndDto((String)null, (String)null, 3, (DefaultConstructorMarker)null))) {
         output.encodeSerializableElement(serialDesc, 3, LinkEndDtoSerializer.INSTANCE, self.display);
      }

      // A null expiresAt is omitted; when written, it goes through the nullable element encoder.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.expiresAt != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.expiresAt);
      }

   }

   public final String getMode() {
      return this.mode;
   }

   public final String getRole() {
      return this.role;
   }

   public final boolean isNoHistory() {
      return this.noHistory;
   }

   public final LinkEndDto getDisplay() {
      return this.display;
   }

   public final String getExpiresAt() {
      return this.expiresAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClaimLinkResponse)) {
         return false;
      } else {
         ClaimLinkResponse that = (ClaimLinkResponse)other;
         if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.role, that.role)) {
            return false;
         } else if (this.noHistory != that.noHistory) {
            return false;
         } else if (!Intrinsics.areEqual(this.display, that.display)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expiresAt, that.expiresAt);
         }
      }
   }

   /**
    * Runs the same null checks as the main constructor, so copy can throw where copy$default would
    * pass self's values.
    */
   public final ClaimLinkResponse copy(String mode, String role, boolean noHistory, LinkEndDto display, String expiresAt) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(role, "role");
      Intrinsics.checkNotNullParameter(display, "display");
      return new ClaimLinkResponse(mode, role, noHistory, display, expiresAt);
   }

   /**
    * Returns the same field as getDisplay; each Alias getter in this class mirrors one plain
    * getter.
    */
   public final LinkEndDto getDisplayAlias() {
      return this.display;
   }

   @Override
   public int hashCode() {
      int hash = this.mode.hashCode() * 31;
      int withFlag = Bits.mixBoolean(Bits.mixString(this.role, hash, 31), 31, this.noHistory);
      int withDisplay = (this.display.hashCode() + withFlag) * 31;
      String expiresAt = this.expiresAt;
      int expiresHash;
      if (expiresAt == null) {
         expiresHash = 0;
      } else {
         expiresHash = expiresAt.hashCode();
      }

      return withDisplay + expiresHash;
   }

   public final String getExpiresAtAlias() {
      return this.expiresAt;
   }

   public final String getModeAlias() {
      return this.mode;
   }

   public final boolean isNoHistoryAlias() {
      return this.noHistory;
   }

   public final String getRoleAlias() {
      return this.role;
   }

   @Override
   public String toString() {
      String mode = this.mode;
      String role = this.role;
      boolean noHistory = this.noHistory;
      LinkEndDto display = this.display;
      String expiresAt = this.expiresAt;
      StringBuilder builder = new StringBuilder();
      builder.append("ClaimLinkResponse(mode=");
      builder.append(mode);
      builder.append(", role=");
      builder.append(role);
      builder.append(", noHistory=");
      builder.append(noHistory);
      builder.append(", display=");
      builder.append(display);
      builder.append(", expiresAt=");
      builder.append(expiresAt);
      builder.append(")");
      return builder.toString();
   }
}
