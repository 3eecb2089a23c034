/*
 * Holds one transferred message as seven elements: four required strings, an optional string
 * extra, an optional map of string lists headers, and a required JSON payload. The public
 * constructor null-checks the non-null fields. The seen-mask constructor is the decoding path
 * MsgRowSerializer uses and enforces the required mask. writeSelf is MsgRowSerializer's write path
 * and leaves out the nullable elements when they are null, unless the format asks for defaults.
 */
package link;

import app.dispatch.Bits;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * One message of a link transfer, as MediaRepository imports it: checksum is the conversation
 * kind ("direct" or "group"), source the sender id, channel the conversation id, attachment the
 * sent time and extra the delivered time (both ISO timestamps), headers the message attributes
 * and payload the event body. The last three may be absent on the wire.
 */
@Serializable
public final class MsgRow {
   private final String checksum;
   private final String source;
   private final String channel;
   private final String attachment;
   private final String extra;
   private final Map<String, List<String>> headers;
   private final JsonElement payload;
   public static final MsgRowCompanion Companion = new MsgRowCompanion();

   /**
    * extra and headers are not null-checked here, so they may be null. The other five are checked,
    * and a null among them throws before any field is set.
    */
   public MsgRow(String checksum, String source, String channel, String attachment, String extra, Map<String, List<String>> headers, JsonElement payload) {
      Intrinsics.checkNotNullParameter(checksum, "checksum");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(channel, "channel");
      Intrinsics.checkNotNullParameter(attachment, "attachment");
      Intrinsics.checkNotNullParameter(payload, "payload");
      this.checksum = checksum;
      this.source = source;
      this.channel = channel;
      this.attachment = attachment;
      this.extra = extra;
      this.headers = headers;
      this.payload = payload;
   }

   /**
    * Decoding constructor: bit n of seen is set when element n was read. Elements 0 to 3 and 6
    * are required (mask 79); extra and headers default to null.
    */
   public MsgRow(int seen, String checksum, String source, String channel, String attachment, String extra, Map<String, List<String>> headers, JsonElement payload, SerializationConstructorMarker marker) {
      // 79 is 1+2+4+8+64, covering indices 0 to 3 and 6. Example: seen 31 (payload missing) gives
      // 31 & 79 = 15, not 79, so the missing-field exception is raised. seen 79 alone passes, with
      // extra and headers null.
      if (79 != (seen & 79)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 79, MsgRowSerializer.INSTANCE.getDescriptor());
      }
      this.checksum = checksum;
      this.source = source;
      this.channel = channel;
      this.attachment = attachment;
      // Bit 16 is index 4. When it is clear, the extra argument is ignored and null is stored,
      // matching the value writeSelf leaves out.
      this.extra = (seen & 16) == 0 ? null : extra;
      this.headers = (seen & 32) == 0 ? null : headers;
      this.payload = payload;
   }

   /**
    * Writes the required elements always, and extra and headers only when they are set (or the
    * format encodes defaults).
    */
   public static final void writeSelf(MsgRow self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.checksum);
      output.encodeStringElement(serialDesc, 1, self.source);
      output.encodeStringElement(serialDesc, 2, self.channel);
      output.encodeStringElement(serialDesc, 3, self.attachment);
      // Skipping a null extra keeps the key out of the output, and decoding then restores null
      // through the bit-16 check.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.extra != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.extra);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.headers != null) {
         // headers is written with the map serializer defined on MsgRowSerializer, the same
         // instance its decoding uses.
         output.encodeNullableSerializableElement(serialDesc, 5, MsgRowSerializer.headersSerializer, self.headers);
      }
      output.encodeSerializableElement(serialDesc, 6, JsonElementSerializer.INSTANCE, self.payload);
   }

   public final String getChecksum() {
      return this.checksum;
   }

   public final String getSource() {
      return this.source;
   }

   public final String getChannel() {
      return this.channel;
   }

   public final String getAttachment() {
      return this.attachment;
   }

   public final String getExtra() {
      return this.extra;
   }

   public final Map<String, List<String>> getHeaders() {
      return this.headers;
   }

   public final JsonElement getPayload() {
      return this.payload;
   }

   /**
    * These three return the same fields as getChecksum, getSource and getChannel.
    */
   public final String getChecksumValue() {
      return this.checksum;
   }

   public final String getSourceValue() {
      return this.source;
   }

   public final String getChannelValue() {
      return this.channel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof MsgRow)) return false;
      MsgRow that = (MsgRow) other;
      return Intrinsics.areEqual(this.checksum, that.checksum)
         && Intrinsics.areEqual(this.source, that.source)
         && Intrinsics.areEqual(this.channel, that.channel)
         && Intrinsics.areEqual(this.attachment, that.attachment)
         && Intrinsics.areEqual(this.extra, that.extra)
         && Intrinsics.areEqual(this.headers, that.headers)
         && Intrinsics.areEqual(this.payload, that.payload);
   }

   @Override
   public int hashCode() {
      // The four required strings are chained through Bits.mixString, starting from checksum's
      // hash times 31. The nullable fields then add 0 when null, and payload's hash is added last
      // without a final multiply.
      int result = Bits.mixString(this.attachment, Bits.mixString(this.channel, Bits.mixString(this.source, this.checksum.hashCode() * 31, 31), 31), 31);
      result = (result + (this.extra == null ? 0 : this.extra.hashCode())) * 31;
      result = (result + (this.headers == null ? 0 : this.headers.hashCode())) * 31;
      return result + this.payload.hashCode();
   }

   @Override
   public String toString() {
      return "MsgRow(checksum=" + this.checksum + ", source=" + this.source + ", channel=" + this.channel
         + ", attachment=" + this.attachment + ", extra=" + this.extra + ", headers=" + this.headers
         + ", payload=" + this.payload + ")";
   }
}
