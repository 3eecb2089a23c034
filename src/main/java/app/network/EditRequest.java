/*
 * Request value with a required body string and an optional JSON format element, plus equals,
 * hashCode, toString, componentN, copy and serializer hooks. Decoding calls the seenMask
 * constructor, which fails when body is absent and leaves format null when format is absent.
 * writeSelf is the encoding side and always emits body. copy and the default-mask constructor use
 * bit 1 for body and bit 2 for format.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class EditRequest {

   public static final ResultSerializerAccessor Companion = new ResultSerializerAccessor();
   public static final int SCHEMA_VERSION = 8;
   private final String body;
   private final JsonElement format;

   // Used by the serializer; body is required, format is optional.
   public EditRequest(int seenMask, String body, JsonElement format, SerializationConstructorMarker marker) {
      // Only bit 1 (body) is mandatory. Without it, PluginExceptionsKt.throwMissingFieldException is called and throw null raises a
      // NullPointerException if that call returns.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EditRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.body = body;
         if ((seenMask & 2) == 0) {
            this.format = null;
         } else {
            this.format = format;
         }

      }
   }

   /**
    * Example: mask 2 keeps source.format and takes the given body. The result passes through the
    * instance copy, so that body must not be null.
    */
   public static EditRequest copy(EditRequest source, String body, JsonElement format, int mask, Object unused) {
      if ((mask & 1) != 0) {
         body = source.body;
      }

      if ((mask & 2) != 0) {
         format = source.format;
      }

      return source.copy(body, format);
   }

   public static final void writeSelf(EditRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // body is always written at index 0. format at index 1 is written only when it is non-null
      // or output.shouldEncodeElementDefault(serialDesc, 0) is true.
      output.encodeStringElement(serialDesc, 0, self.body);
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.format != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, JsonElementSerializer.INSTANCE, self.format);
      }

   }

   public final String component1() {
      return this.body;
   }

   public final JsonElement component2() {
      return this.format;
   }

   public final EditRequest copy(String body, JsonElement format) {
      Intrinsics.checkNotNullParameter(body, "body");
      return new EditRequest(body, format);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditRequest)) {
         return false;
      } else {
         EditRequest that = (EditRequest)other;
         if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.format, that.format);
         }
      }
   }

   public final String getBody() {
      return this.body;
   }

   public final JsonElement getFormat() {
      return this.format;
   }

   /**
    * The body hash times 31 plus the format hash, using 0 for a null format. Body "x" (hash 120)
    * with no format gives 3720.
    */
   public int hashCode() {
      int bodyHash = this.body.hashCode();
      JsonElement format = this.format;
      int formatHash;
      if (format == null) {
         formatHash = 0;
      } else {
         formatHash = format.hashCode();
      }

      return bodyHash * 31 + formatHash;
   }

   // Only the body length and whether formatting is present are shown.
   public String toString() {
      int bodyLength = this.body.length();
      boolean hasFormat;
      if (this.format != null) {
         hasFormat = true;
      } else {
         hasFormat = false;
      }

      // Example: body "hello" with no format prints EditRequest(body.length=5, fmt=false).
      return "EditRequest(body.length=" + bodyLength + ", fmt=" + hasFormat + ")";
   }

   public EditRequest(String body, JsonElement format) {
      // Only body is null-checked; format may be null.
      Intrinsics.checkNotNullParameter(body, "body");
      this.body = body;
      this.format = format;
   }

   public EditRequest(String body, JsonElement format, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 has a default (a null format) and body is always passed through, so mask 3
      // behaves like mask 2.
      this(body, (mask & 2) != 0 ? null : format);
   }
}
