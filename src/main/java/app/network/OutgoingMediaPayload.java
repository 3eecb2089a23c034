/*
 * Describes an outgoing media message: type, kind, body and mediaId strings that must be non-null,
 * optional altText and linkUrl strings, and an optional OutgoingReply attachment. type defaults to
 * "MESSAGE" and the three optional fields default to null; kind, body and mediaId have no defaults
 * and must be present when decoding. The serialization constructor, copy$default and the masked
 * constructor use bits 1, 2, 4, 8, 16, 32 and 64 in field order. write emits the four strings
 * every time and the other three only when set, and toString gives only a summary of the content.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OutgoingMediaPayload {
   public static final int $stable = 0;
   public static final OutgoingMediaPayloadCompanion Companion = new OutgoingMediaPayloadCompanion();
   private final String type;
   private final String kind;
   private final String body;
   private final String mediaId;
   private final String altText;
   private final String linkUrl;
   private final OutgoingReply attachment;

   public OutgoingMediaPayload(String type, String kind, String body, String mediaId, String altText, String linkUrl, OutgoingReply attachment) {
      // type, kind, body and mediaId must be non-null, while altText, linkUrl and attachment
      // accept null.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(mediaId, "mediaId");
      this.type = type;
      this.kind = kind;
      this.body = body;
      this.mediaId = mediaId;
      this.altText = altText;
      this.linkUrl = linkUrl;
      this.attachment = attachment;
   }

   // Applies default values for the arguments selected by mask.
   public OutgoingMediaPayload(String type, String kind, String body, String mediaId, String altText, String linkUrl, OutgoingReply attachment, int mask, DefaultConstructorMarker marker) {
      // Only bits 1, 16, 32 and 64 select defaults; bits 2, 4 and 8 are never tested, so kind,
      // body and mediaId always come from the arguments. For example mask 113 with type "X" yields
      // type "MESSAGE" and null altText, linkUrl and attachment.
      this((mask & 1) != 0 ? "MESSAGE" : type, kind, body, mediaId, (mask & 16) != 0 ? null : altText,
            (mask & 32) != 0 ? null : linkUrl, (mask & 64) != 0 ? null : attachment);
   }

   // Serialization constructor; seen0 marks which fields were present, kind, body and mediaId are required.
   public OutgoingMediaPayload(int seen0, String type, String kind, String body, String mediaId, String altText, String linkUrl, OutgoingReply attachment, SerializationConstructorMarker serializationConstructorMarker) {
      // 14 covers bits 2, 4 and 8, the three required fields; seen0 = 15 passes, while seen0 = 13
      // gives 13 & 14 = 12, which lacks kind and throws the missing-field exception.
      if (14 != (seen0 & 14)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 14, OutgoingMediaPayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      if ((seen0 & 1) == 0) {
         // type is optional on input and becomes "MESSAGE" when absent, though write always sends
         // it.
         this.type = "MESSAGE";
      } else {
         this.type = type;
      }

      // These three need no bit check, because the test above has already proved that their bits
      // are set.
      this.kind = kind;
      this.body = body;
      this.mediaId = mediaId;
      if ((seen0 & 16) == 0) {
         this.altText = null;
      } else {
         this.altText = altText;
      }

      if ((seen0 & 32) == 0) {
         this.linkUrl = null;
      } else {
         this.linkUrl = linkUrl;
      }

      if ((seen0 & 64) == 0) {
         this.attachment = null;
      } else {
         this.attachment = attachment;
      }
   }

   public static void getType$annotations() {
   }

   public final String component1() {
      return this.type;
   }

   public final String component2() {
      return this.kind;
   }

   public final String component3() {
      return this.body;
   }

   public final String component4() {
      return this.mediaId;
   }

   public final String component5() {
      return this.altText;
   }

   public final String component6() {
      return this.linkUrl;
   }

   public final OutgoingReply component7() {
      return this.attachment;
   }

   public final OutgoingMediaPayload copy(String type, String kind, String body, String mediaId, String altText, String linkUrl, OutgoingReply attachment) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(mediaId, "mediaId");
      return new OutgoingMediaPayload(type, kind, body, mediaId, altText, linkUrl, attachment);
   }

   // Copies the payload, keeping the current values for the arguments selected by mask.
   public static OutgoingMediaPayload copy$default(OutgoingMediaPayload payload, String type, String kind, String body, String mediaId, String altText, String linkUrl, OutgoingReply attachment, int mask, Object marker) {
      // All seven bits are tested here, so a mask of 127 copies the payload with every value
      // unchanged.
      if ((mask & 1) != 0) {
         type = payload.type;
      }

      if ((mask & 2) != 0) {
         kind = payload.kind;
      }

      if ((mask & 4) != 0) {
         body = payload.body;
      }

      if ((mask & 8) != 0) {
         mediaId = payload.mediaId;
      }

      if ((mask & 16) != 0) {
         altText = payload.altText;
      }

      if ((mask & 32) != 0) {
         linkUrl = payload.linkUrl;
      }

      if ((mask & 64) != 0) {
         attachment = payload.attachment;
      }

      return payload.copy(type, kind, body, mediaId, altText, linkUrl, attachment);
   }

   @Override
   public String toString() {
      // The output leaves out the body text, type, altText, linkUrl and attachment. Only kind, the
      // body length and StringsKt.take(mediaId, 6) appear.
      String kind = this.kind;
      int bodyLength = this.body.length();
      // StringsKt.take returns the whole string when it is shorter, so mediaId "abc" prints as
      // "abc" and "abcdefgh" as "abcdef"; an empty body shows body.length=0.
      String mediaIdPart = StringsKt.take(this.mediaId, 6);
      return "OutgoingMediaPayload(kind=" + kind + ", body.length=" + bodyLength + ", mediaId=" + mediaIdPart + ")";
   }

   @Override
   public int hashCode() {
      // The four required strings are hashed without null checks, and each of the three nullable
      // fields adds 0 when null; all are folded in field order with a multiplier of 31.
      int result = this.type.hashCode();
      result = (result * 31 + this.kind.hashCode()) * 31 + this.body.hashCode();
      result = (result * 31 + this.mediaId.hashCode()) * 31;
      String altText = this.altText;
      result = (result + (altText == null ? 0 : altText.hashCode())) * 31;
      String linkUrl = this.linkUrl;
      result = (result + (linkUrl == null ? 0 : linkUrl.hashCode())) * 31;
      OutgoingReply attachment = this.attachment;
      return result + (attachment != null ? attachment.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutgoingMediaPayload)) {
         return false;
      } else {
         OutgoingMediaPayload payload = (OutgoingMediaPayload) other;
         // All seven fields are compared, so two payloads with the same toString can still be
         // unequal, for example when only altText differs.
         if (!Intrinsics.areEqual(this.type, payload.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, payload.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, payload.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaId, payload.mediaId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.altText, payload.altText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.linkUrl, payload.linkUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.attachment, payload.attachment);
         }
      }
   }

   // Always writes the first four fields; the nullable ones only when set, unless the encoder wants all of them.
   public static final void write(OutgoingMediaPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // type is written even when it equals "MESSAGE", so decoding a payload encoded here never
      // falls back to that default.
      output.encodeStringElement(serialDesc, 0, self.type);
      output.encodeStringElement(serialDesc, 1, self.kind);
      output.encodeStringElement(serialDesc, 2, self.body);
      output.encodeStringElement(serialDesc, 3, self.mediaId);
      // Index 4 is altText; a null value is left out, and decoding restores it as null because bit
      // 16 stays clear.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.altText != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.altText);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.linkUrl != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.linkUrl);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.attachment != null) {
         // attachment is encoded with OutgoingReplySerializer.INSTANCE, while altText and linkUrl
         // use StringSerializer.INSTANCE.
         output.encodeNullableSerializableElement(serialDesc, 6, OutgoingReplySerializer.INSTANCE, self.attachment);
      }
   }

   public final String getType() {
      return this.type;
   }

   public final String getKind() {
      return this.kind;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getMediaId() {
      return this.mediaId;
   }

   public final String getAltText() {
      return this.altText;
   }

   public final String getLinkUrl() {
      return this.linkUrl;
   }

   public final OutgoingReply getAttachment() {
      return this.attachment;
   }
}
