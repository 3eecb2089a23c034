/*
 * Keeps one HTTP cookie as an immutable, serializable record: name, value, expiry, domain, path
 * and the secure, httpOnly and hostOnly flags. The plain constructor and copy require the four
 * strings to be non-null. The seen-mask constructor used during decoding demands all eight fields
 * and throws a missing-field error otherwise. write$Self writes every field in constructor order,
 * which is also the bit order of the seen and copy masks. equals, hashCode and toString cover all
 * eight fields.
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
public final class StoredCookie {
   private final String domain;
   /**
    * Compared exactly in equals and mixed into hashCode as a full long through Bits.mixLong.
    */
   private final long expiresAt;
   private final boolean httpOnly;
   private final boolean hostOnly;
   private final String name;
   private final String path;
   private final boolean secure;
   private final String value;
   public static final ReactionSerializerHolder Companion = new ReactionSerializerHolder();
   public static final int VERSION = 0;

   /**
    * The four strings must be non-null; expiresAt and the flags are taken as given, with no range
    * checks.
    */
   public StoredCookie(String name, String value, long expiresAt, String domain, String path, boolean secure, boolean httpOnly, boolean hostOnly) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(domain, "domain");
      Intrinsics.checkNotNullParameter(path, "path");
      this.name = name;
      this.value = value;
      this.expiresAt = expiresAt;
      this.domain = domain;
      this.path = path;
      this.secure = secure;
      this.httpOnly = httpOnly;
      this.hostOnly = hostOnly;
   }

   // Used by the generated serializer; all eight fields must have been read.
   public StoredCookie(int seen, String name, String value, long expiresAt, String domain, String path, boolean secure, boolean httpOnly, boolean hostOnly, SerializationConstructorMarker marker) {
      // 255 covers bits 0 to 7, one per field. Example: seen 127 lacks bit 7 (hostOnly), and 127 &
      // 255 = 127, so construction throws.
      if (255 == (seen & 255)) {
         this.name = name;
         this.value = value;
         this.expiresAt = expiresAt;
         this.domain = domain;
         this.path = path;
         this.secure = secure;
         this.httpOnly = httpOnly;
         this.hostOnly = hostOnly;
      } else {
         // Reports which required fields were missing, using seen and the descriptor; the throw
         // null after it never runs.
         PluginExceptionsKt.throwMissingFieldException(seen, 255, StoredCookieSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   // Takes the current value for every argument whose bit is set in mask.
   public static StoredCookie copy$default(StoredCookie cookie, String name, String value, long expiresAt, String domain, String path, boolean secure, boolean httpOnly, boolean hostOnly, int mask, Object unused) {
      // The bit order matches the parameters: name 1, value 2, expiresAt 4, domain 8, path 16,
      // secure 32, httpOnly 64, hostOnly 128. Example: mask 254 keeps everything but name.
      if ((mask & 1) != 0) {
         name = cookie.name;
      }

      if ((mask & 2) != 0) {
         value = cookie.value;
      }

      if ((mask & 4) != 0) {
         expiresAt = cookie.expiresAt;
      }

      if ((mask & 8) != 0) {
         domain = cookie.domain;
      }

      if ((mask & 16) != 0) {
         path = cookie.path;
      }

      if ((mask & 32) != 0) {
         secure = cookie.secure;
      }

      if ((mask & 64) != 0) {
         httpOnly = cookie.httpOnly;
      }

      if ((mask & 128) != 0) {
         hostOnly = cookie.hostOnly;
      }

      // Goes through copy, so the null checks on the four strings still apply.
      cookie = cookie.copy(name, value, expiresAt, domain, path, secure, httpOnly, hostOnly);
      return cookie;
   }

   public static final void write$Self(StoredCookie self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // All eight elements are written every time, in index order 0 to 7, with no default check.
      output.encodeStringElement(serialDesc, 0, self.name);
      output.encodeStringElement(serialDesc, 1, self.value);
      output.encodeLongElement(serialDesc, 2, self.expiresAt);
      output.encodeStringElement(serialDesc, 3, self.domain);
      output.encodeStringElement(serialDesc, 4, self.path);
      output.encodeBooleanElement(serialDesc, 5, self.secure);
      output.encodeBooleanElement(serialDesc, 6, self.httpOnly);
      output.encodeBooleanElement(serialDesc, 7, self.hostOnly);
   }

   public final String component1() {
      return this.name;
   }

   public final String component2() {
      return this.value;
   }

   public final long component3() {
      return this.expiresAt;
   }

   public final String component4() {
      return this.domain;
   }

   public final String component5() {
      return this.path;
   }

   public final boolean component6() {
      return this.secure;
   }

   public final boolean component7() {
      return this.httpOnly;
   }

   public final boolean component8() {
      return this.hostOnly;
   }

   /**
    * Returns a new instance and leaves the receiver unchanged.
    */
   public final StoredCookie copy(String name, String value, long expiresAt, String domain, String path, boolean secure, boolean httpOnly, boolean hostOnly) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(domain, "domain");
      Intrinsics.checkNotNullParameter(path, "path");
      return new StoredCookie(name, value, expiresAt, domain, path, secure, httpOnly, hostOnly);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance short-cuts to true; anything that is not a StoredCookie gives false
      // before any field is read.
      if (this != other) {
         if (!(other instanceof StoredCookie)) {
            return false;
         }

         StoredCookie that = (StoredCookie)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         }

         // expiresAt and the three flags are primitives and compare with !=; the strings go
         // through Intrinsics.areEqual.
         if (this.expiresAt != that.expiresAt) {
            return false;
         }

         if (!Intrinsics.areEqual(this.domain, that.domain)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         }

         if (this.secure != that.secure) {
            return false;
         }

         if (this.httpOnly != that.httpOnly) {
            return false;
         }

         if (this.hostOnly != that.hostOnly) {
            return false;
         }
      }

      return true;
   }

   public final String getDomain() {
      return this.domain;
   }

   public final long getExpiresAt() {
      return this.expiresAt;
   }

   public final boolean getHostOnly() {
      return this.hostOnly;
   }

   public final boolean getHttpOnly() {
      return this.httpOnly;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPath() {
      return this.path;
   }

   public final boolean getSecure() {
      return this.secure;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // Starts from name's hash times 31; each later field is folded in with Bits helpers and
      // multiplier 31, in field order.
      int nameHash = this.name.hashCode() * 31;
      int valueHash = Bits.mixString(this.value, nameHash, 31);
      int expiresHash = Bits.mixLong(this.expiresAt, valueHash, 31);
      int domainHash = Bits.mixString(this.domain, expiresHash, 31);
      // path, then secure, then httpOnly are mixed in; the boolean helper takes the running value,
      // then 31, then the flag.
      int flagsHash = Bits.mixBoolean(Bits.mixBoolean(Bits.mixString(this.path, domainHash, 31), 31, this.secure), 31, this.httpOnly);
      // hostOnly is added last without a multiplier; Boolean.hashCode gives 1231 for true and 1237
      // for false.
      return Boolean.hashCode(this.hostOnly) + flagsHash;
   }

   @Override
   public String toString() {
      String name = this.name;
      String value = this.value;
      long expiresAt = this.expiresAt;
      String domain = this.domain;
      String path = this.path;
      boolean secure = this.secure;
      boolean httpOnly = this.httpOnly;
      boolean hostOnly = this.hostOnly;
      // Fields appear in constructor order. builderOf receives the opening text with name and
      // value, and the rest is appended one label and field at a time.
      StringBuilder builder = Bits.builderOf("StoredCookie(name=", name, ", value=", value, ", expiresAt=");
      builder.append(expiresAt);
      builder.append(", domain=");
      builder.append(domain);
      builder.append(", path=");
      builder.append(path);
      builder.append(", secure=");
      builder.append(secure);
      builder.append(", httpOnly=");
      builder.append(httpOnly);
      builder.append(", hostOnly=");
      builder.append(hostOnly);
      builder.append(")");
      return builder.toString();
   }
}
