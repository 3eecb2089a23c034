/*
 * Converts ConvRow to and from any kotlinx.serialization format using a six-element descriptor
 * whose last element, peer, is optional. serialize wraps ConvRow.write$Self$link_debug in
 * beginStructure and endStructure. deserialize gathers element values and a presence mask in
 * whatever order the decoder reports them. It then lets the mask-taking ConvRow constructor
 * enforce the five required elements and default peer. Descriptor indexes, childSerializers and
 * both directions all use the order id, kind, clearedUpTo, peerDelivered, peerRead, peer.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class ConvRowSerializer implements GeneratedSerializer<ConvRow> {
   @NotNull
   public static final ConvRowSerializer INSTANCE = new ConvRowSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkBundle.ConvRow", INSTANCE, 6);
      generated.addElement("id", false);
      generated.addElement("kind", false);
      generated.addElement("clearedUpTo", false);
      generated.addElement("peerDelivered", false);
      generated.addElement("peerRead", false);
      // true marks peer as optional, which lets the encoder omit it and the decoder accept its
      // absence. The other five are required even where their values may be null.
      generated.addElement("peer", true);
      descriptor = generated;
   }

   @NotNull
   public KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The nullable wrappers mirror the field types: null is valid for clearedUpTo,
      // peerDelivered, peerRead and peer, while id and kind are plain strings.
      return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PeerSerializer.INSTANCE)};
   }

   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @NotNull
   public ConvRow deserialize(@NotNull Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      int seen = 0;
      String id = null;
      String kind = null;
      String clearedUpTo = null;
      String peerDelivered = null;
      String peerRead = null;
      Peer peer = null;

      while(true) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            input.endStructure(desc);
            // Values for absent elements are still null here; the constructor decides from seen
            // whether that is an error or a default.
            return new ConvRow(seen, id, kind, clearedUpTo, peerDelivered, peerRead, peer, (SerializationConstructorMarker)null);
         case 0:
            id = input.decodeStringElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            kind = input.decodeStringElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            // The value decoded so far is passed as the previous value, which a decoder may use
            // when the same element appears twice.
            clearedUpTo = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, clearedUpTo);
            seen |= 4;
            break;
         case 3:
            peerDelivered = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, peerDelivered);
            seen |= 8;
            break;
         case 4:
            peerRead = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, peerRead);
            seen |= 16;
            break;
         case 5:
            peer = (Peer)input.decodeNullableSerializableElement(desc, 5, PeerSerializer.INSTANCE, peer);
            // Setting bit 32 tells the constructor that peer came from the input, even when it was
            // an explicit null.
            seen |= 32;
            break;
         default:
            // Indexes beyond 5 are rejected, not ignored.
            throw new UnknownFieldException(index);
         }
      }
   }

   public void serialize(@NotNull Encoder encoder, @NotNull ConvRow value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      ConvRow.write$Self$link_debug(value, output, desc);
      output.endStructure(desc);
   }
}
