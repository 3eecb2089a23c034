/*
 * Converts LinkJob to and from kotlinx.serialization formats through one shared instance. The
 * static block describes fourteen elements by index. deserialize gathers their values into locals
 * and sets bit 1 shl index for each element it meets. It then passes the mask and all locals to
 * LinkJob's seen-mask constructor, which decides what the missing elements become. serialize wraps
 * LinkJob.writeSelf between beginStructure and endStructure, and childSerializers lists the
 * element serializers in the same index order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class LinkJobSerializer implements GeneratedSerializer {
   public static final LinkJobSerializer INSTANCE = new LinkJobSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The addElement order sets indices 0 to 13, which the switch in deserialize and the array
      // in childSerializers follow.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.link.LinkJob", INSTANCE, 14);
      // Six elements are required (false): id, side, direction, aes, accountId and startedAtMs.
      // The other eight are optional (true).
      desc.addElement("id", false);
      desc.addElement("side", false);
      desc.addElement("secret", true);
      desc.addElement("direction", false);
      desc.addElement("aes", false);
      desc.addElement("accountId", false);
      desc.addElement("media", true);
      desc.addElement("peer", true);
      desc.addElement("total", true);
      desc.addElement("next", true);
      desc.addElement("state", true);
      desc.addElement("failure", true);
      desc.addElement("counts", true);
      desc.addElement("startedAtMs", false);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // These starting values reach the constructor unchanged for absent elements; the mask is
      // what shows which locals were actually read.
      String peer = null;
      Counts counts = null;
      String id = null;
      String side = null;
      String secret = null;
      String direction = null;
      String aes = null;
      String accountId = null;
      String state = null;
      long startedAtMs = 0L;
      boolean reading = true;
      int mask = 0;
      boolean media = false;
      int next = 0;
      Integer total = null;
      String failure = null;

      // Stops when decodeElementIndex returns -1. For example, input holding only id, side and
      // startedAtMs yields mask 1 | 2 | 8192 = 8195.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               side = input.decodeStringElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               // Nullable elements (secret, peer, total, failure and counts) pass the earlier
               // value in, so a repeated element replaces it and the bit stays set.
               secret = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, secret);
               mask |= 4;
               break;
            case 3:
               direction = input.decodeStringElement(desc, 3);
               mask |= 8;
               break;
            case 4:
               aes = input.decodeStringElement(desc, 4);
               mask |= 16;
               break;
            case 5:
               accountId = input.decodeStringElement(desc, 5);
               mask |= 32;
               break;
            case 6:
               // media, next and state are optional but cannot be null, so they use the plain
               // boolean, int and string decoders.
               media = input.decodeBooleanElement(desc, 6);
               mask |= 64;
               break;
            case 7:
               peer = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, peer);
               mask |= 128;
               break;
            case 8:
               total = (Integer)input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, total);
               mask |= 256;
               break;
            case 9:
               next = input.decodeIntElement(desc, 9);
               mask |= 512;
               break;
            case 10:
               state = input.decodeStringElement(desc, 10);
               mask |= 1024;
               break;
            case 11:
               failure = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, failure);
               mask |= 2048;
               break;
            case 12:
               // counts is decoded as a nested structure through CountsSerializer.
               counts = (Counts)input.decodeNullableSerializableElement(desc, 12, CountsSerializer.INSTANCE, counts);
               mask |= 4096;
               break;
            case 13:
               startedAtMs = input.decodeLongElement(desc, 13);
               mask |= 8192;
               break;
            default:
               // Any index outside 0 to 13 aborts decoding.
               throw new UnknownFieldException(index);
         }
      }

      // Must follow the loop so the decoder finishes the structure before LinkJob is built.
      input.endStructure(desc);
      return new LinkJob(mask, id, side, secret, direction, aes, accountId, media, peer, total, next, state, failure, counts, startedAtMs, (SerializationConstructorMarker)null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Shares one StringSerializer across all string elements; total wraps IntSerializer as
      // nullable, and counts wraps CountsSerializer as nullable.
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer nullableSecret = BuiltinSerializersKt.getNullable(string);
      KSerializer nullablePeer = BuiltinSerializersKt.getNullable(string);
      IntSerializer integer = IntSerializer.INSTANCE;
      KSerializer nullableTotal = BuiltinSerializersKt.getNullable(integer);
      KSerializer nullableFailure = BuiltinSerializersKt.getNullable(string);
      KSerializer nullableCounts = BuiltinSerializersKt.getNullable(CountsSerializer.INSTANCE);
      return new KSerializer[]{string, string, nullableSecret, string, string, string, BooleanSerializer.INSTANCE, nullablePeer, nullableTotal, integer, string, nullableFailure, nullableCounts, LongSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LinkJob job = (LinkJob)value;
      // The cast lets null through, so this check is what rejects a null value.
      Intrinsics.checkNotNullParameter(job, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      LinkJob.writeSelf(job, output, desc);
      output.endStructure(desc);
   }
}
