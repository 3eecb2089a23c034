/*
 * Reads and writes WhisperJob records as a 23-element structure. The static block builds one
 * shared serializer and a descriptor naming each element and marking which may be omitted;
 * deserialize walks the decoder's element indexes, stores each value in a local and records its
 * index as a bit in a mask, then hands values and mask to WhisperJob's marker constructor.
 * serialize delegates the field writing to WhisperJob.write$Self between beginStructure and
 * endStructure, and childSerializers lists the per-element serializers in descriptor order.
 */
package app.whisper;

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

public final class WhisperJobSerializer implements GeneratedSerializer {

    public static final WhisperJobSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first so it can be passed into the descriptor, which refers back
        // to this serializer.
        WhisperJobSerializer instance = new WhisperJobSerializer();
        INSTANCE = instance;

        // Declares 23 elements; the addElement calls that follow must stay in the same order as
        // the switch indexes 0 to 22 in deserialize and the array in childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.hams.data.whispers.WhisperJob", instance, 23);
        // The second argument marks an element optional; only id, owner, kind, privacy and
        // createdAtMs pass false, so only these five are required by the descriptor.
        generated.addElement("id", false);
        generated.addElement("owner", false);
        generated.addElement("kind", false);
        generated.addElement("caption", true);
        generated.addElement("privacy", false);
        generated.addElement("tone", true);
        generated.addElement("mime", true);
        generated.addElement("bytes", true);
        generated.addElement("width", true);
        generated.addElement("height", true);
        generated.addElement("durationMs", true);
        generated.addElement("thumb", true);
        generated.addElement("peaks", true);
        generated.addElement("file", true);
        generated.addElement("poster", true);
        generated.addElement("createdAtMs", false);
        generated.addElement("serverId", true);
        generated.addElement("chunks", true);
        generated.addElement("chunkSize", true);
        generated.addElement("failed", true);
        generated.addElement("error", true);
        generated.addElement("attempts", true);
        generated.addElement("unsure", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit i of mask is set when element i is read: an input with only the five required
        // elements gives 1 + 2 + 4 + 16 + 32768 = 32791.
        int mask = 0;
        // Locals start at null, zero or false; these are what reach the constructor for any
        // element the input leaves out, alongside a clear bit in mask.
        String id = null;
        String owner = null;
        String kind = null;
        String caption = null;
        String privacy = null;
        String mime = null;
        String thumb = null;
        String peaks = null;
        String file = null;
        String poster = null;
        String serverId = null;
        String error = null;
        Integer width = null;
        Integer height = null;
        Long durationMs = null;
        long bytes = 0;
        long createdAtMs = 0;
        int tone = 0;
        int chunks = 0;
        int chunkSize = 0;
        int attempts = 0;
        boolean failed = false;
        boolean unsure = false;
        boolean reading = true;
        while (reading) {
            // Returns -1 once every element present has been read; elements may arrive in any
            // order, which is why each case sets its own bit.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mask |= 1;
                    // Required string elements id, owner and kind (indexes 0 to 2) use
                    // decodeStringElement and set bits 1, 2 and 4.
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    break;
                case 1:
                    mask |= 2;
                    owner = composite.decodeStringElement(serialDescriptor, 1);
                    break;
                case 2:
                    mask |= 4;
                    kind = composite.decodeStringElement(serialDescriptor, 2);
                    break;
                case 3:
                    mask |= 8;
                    // caption is optional in the descriptor yet decoded with decodeStringElement
                    // rather than the nullable path used for mime; tone is likewise optional but
                    // read as a plain int.
                    caption = composite.decodeStringElement(serialDescriptor, 3);
                    break;
                case 4:
                    mask |= 16;
                    privacy = composite.decodeStringElement(serialDescriptor, 4);
                    break;
                case 5:
                    mask |= 32;
                    tone = composite.decodeIntElement(serialDescriptor, 5);
                    break;
                case 6:
                    mask |= 64;
                    // Nullable elements use decodeNullableSerializableElement, which can yield
                    // null, while non-null elements such as bytes use the primitive decoders.
                    mime = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, mime);
                    break;
                case 7:
                    mask |= 128;
                    bytes = composite.decodeLongElement(serialDescriptor, 7);
                    break;
                case 8:
                    mask |= 256;
                    width = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, width);
                    break;
                case 9:
                    mask |= 512;
                    height = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, height);
                    break;
                case 10:
                    mask |= 1024;
                    durationMs = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, durationMs);
                    break;
                case 11:
                    mask |= 2048;
                    thumb = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, thumb);
                    break;
                case 12:
                    mask |= 4096;
                    peaks = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, peaks);
                    break;
                case 13:
                    mask |= 8192;
                    file = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, file);
                    break;
                case 14:
                    mask |= 16384;
                    poster = (String) composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, poster);
                    break;
                case 15:
                    mask |= 32768;
                    // createdAtMs, element 15, is the fifth required element and sets bit 32768,
                    // the largest bit among the required ones.
                    createdAtMs = composite.decodeLongElement(serialDescriptor, 15);
                    break;
                case 16:
                    mask |= 65536;
                    serverId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, serverId);
                    break;
                case 17:
                    mask |= 131072;
                    chunks = composite.decodeIntElement(serialDescriptor, 17);
                    break;
                case 18:
                    mask |= 262144;
                    chunkSize = composite.decodeIntElement(serialDescriptor, 18);
                    break;
                case 19:
                    mask |= 524288;
                    failed = composite.decodeBooleanElement(serialDescriptor, 19);
                    break;
                case 20:
                    mask |= 1048576;
                    error = (String) composite.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, error);
                    break;
                case 21:
                    mask |= 2097152;
                    attempts = composite.decodeIntElement(serialDescriptor, 21);
                    break;
                case 22:
                    mask |= 4194304;
                    // The highest element, 22, sets bit 4194304, which is 1 shifted left 22; all
                    // 23 bits fit in an int.
                    unsure = composite.decodeBooleanElement(serialDescriptor, 22);
                    break;
                default:
                    // Any other index, including negative codes other than -1, throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure pairs with beginStructure and runs before the object is built.
        composite.endStructure(serialDescriptor);
        // Arguments follow descriptor order, with mask first and a null marker last; the marker
        // argument only selects this constructor overload.
        return new WhisperJob(mask, id, owner, kind, caption, privacy, tone, mime, bytes, width, height, durationMs, thumb, peaks, file, poster, createdAtMs, serverId, chunks, chunkSize, failed, error, attempts, unsure, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One serializer per element in descriptor order; getNullable wraps those elements decoded
        // as nullable (mime, width, height, durationMs, thumb, peaks, file, poster, serverId,
        // error), so the two must change together.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, intSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casts before the null check, so a wrong type fails with ClassCastException and a null
        // reaches checkNotNullParameter.
        WhisperJob whisperJob = (WhisperJob) obj;
        Intrinsics.checkNotNullParameter(whisperJob, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Every beginStructure is matched by endStructure after the fields are written.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        WhisperJob.write$Self(whisperJob, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
