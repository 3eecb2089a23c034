/*
 * Encodes and decodes Whisper values with kotlinx.serialization, using one shared INSTANCE and a
 * descriptor of 22 named elements. serialize opens a structure and hands element writing to
 * Whisper.write$Self. deserialize reads elements in the order the decoder yields them, records
 * each one in a seen bit mask, and passes that mask to Whisper's seen-mask constructor, which
 * rejects input that lacks any required element. The kind and peaks serializers come from
 * Whisper's shared lazy array, so both directions use the same instances.
 */
package app.whisper;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.StringSerializer;

public final class WhisperSerializer implements GeneratedSerializer {

    public static final WhisperSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        WhisperSerializer whisperSerializer = new WhisperSerializer();
        INSTANCE = whisperSerializer;
        // The element order here fixes the indexes 0–21 that write$Self, deserialize and
        // childSerializers use; reordering one without the others would move data into the wrong
        // properties. Only views is added with optional set to true, matching its null default.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.whispers.Whisper", whisperSerializer, 22);
        builder.addElement("id", false);
        builder.addElement("kind", false);
        builder.addElement("author", false);
        builder.addElement("caption", false);
        builder.addElement("mime", false);
        builder.addElement("bytes", false);
        builder.addElement("width", false);
        builder.addElement("height", false);
        builder.addElement("durationMs", false);
        builder.addElement("thumb", false);
        builder.addElement("poster", false);
        builder.addElement("peaks", false);
        builder.addElement("privacy", false);
        builder.addElement("tone", false);
        builder.addElement("createdAtMs", false);
        builder.addElement("expiresAtMs", false);
        builder.addElement("likes", false);
        builder.addElement("saves", false);
        builder.addElement("liked", false);
        builder.addElement("saved", false);
        builder.addElement("mine", false);
        builder.addElement("views", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WhisperSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = Whisper.getChildSerializers();
        // Each local starts at null, 0 or false so that the constructor can be called even for
        // elements that were never read; the seen mask, not these values, decides whether the
        // input was complete.
        Integer width = null;
        String thumb = null;
        List peaks = null;
        String id = null;
        WhisperKind kind = null;
        WhisperPerson author = null;
        String caption = null;
        String mime = null;
        Integer views = null;
        String privacy = null;
        long bytes = 0L;
        long createdAtMs = 0L;
        long expiresAtMs = 0L;
        int seen = 0;
        int reading = 1;
        boolean poster = false;
        int tone = 0;
        int likes = 0;
        int saves = 0;
        boolean liked = false;
        boolean saved = false;
        boolean mine = false;
        Integer height = null;
        Long durationMs = null;
        while (reading != 0) {
            // decodeElementIndex returns the index of the next element present in the input, so
            // elements that are absent are never visited.
            int index = input.decodeElementIndex(descriptor);
            int bit;
            switch (index) {
                // -1 ends the loop. Any index outside 0–21 throws UnknownFieldException in the default branch.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // The previous kind is passed as the old value, so a repeated element is
                    // decoded again and the last one wins; setting the seen bit a second time does
                    // no harm.
                    kind = (WhisperKind) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), kind);
                    seen |= 2;
                    continue;
                case 2:
                    author = (WhisperPerson) input.decodeSerializableElement(descriptor, 2, WhisperPersonSerializer.INSTANCE, author);
                    seen |= 4;
                    continue;
                case 3:
                    caption = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, caption);
                    seen |= 8;
                    continue;
                case 4:
                    mime = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, mime);
                    seen |= 16;
                    continue;
                case 5:
                    bytes = input.decodeLongElement(descriptor, 5);
                    seen |= 32;
                    continue;
                case 6:
                    width = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, width);
                    seen |= 64;
                    continue;
                case 7:
                    height = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, height);
                    seen |= 128;
                    continue;
                case 8:
                    durationMs = (Long) input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, durationMs);
                    seen |= 256;
                    continue;
                case 9:
                    thumb = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, thumb);
                    seen |= 512;
                    continue;
                case 10:
                    poster = input.decodeBooleanElement(descriptor, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    peaks = (List) input.decodeSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), peaks);
                    seen |= 2048;
                    continue;
                case 12:
                    privacy = input.decodeStringElement(descriptor, 12);
                    seen |= 4096;
                    continue;
                case 13:
                    tone = input.decodeIntElement(descriptor, 13);
                    seen |= 8192;
                    continue;
                case 14:
                    createdAtMs = input.decodeLongElement(descriptor, 14);
                    seen |= 16384;
                    continue;
                case 15:
                    expiresAtMs = input.decodeLongElement(descriptor, 15);
                    // Cases 15–21 store their bit in bit and break, and the shared seen |= bit
                    // after the switch applies it; cases 0–14 set seen themselves and continue.
                    // Both paths leave the same mask.
                    bit = 32768;
                    break;
                case 16:
                    likes = input.decodeIntElement(descriptor, 16);
                    bit = 65536;
                    break;
                case 17:
                    saves = input.decodeIntElement(descriptor, 17);
                    bit = 131072;
                    break;
                case 18:
                    liked = input.decodeBooleanElement(descriptor, 18);
                    bit = 262144;
                    break;
                case 19:
                    saved = input.decodeBooleanElement(descriptor, 19);
                    bit = 524288;
                    break;
                case 20:
                    mine = input.decodeBooleanElement(descriptor, 20);
                    bit = 1048576;
                    break;
                case 21:
                    views = (Integer) input.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, views);
                    // Bit 21 (2097152) lies outside the required 0x1fffff mask, so a missing views
                    // still passes the constructor check and yields null.
                    bit = 2097152;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= bit;
        }
        // For example, input with all 21 required elements and no views ends with seen = 2097151,
        // which the Whisper constructor accepts, leaving views null.
        input.endStructure(descriptor);
        return new Whisper(seen, id, kind, author, caption, mime, bytes, width, height, durationMs, thumb, poster, peaks, privacy, tone, createdAtMs, expiresAtMs, likes, saves, liked, saved, mine, views, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance that the static block built once.
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order. Nullable properties are wrapped
        // with getNullable so that null is an allowed value, and kind and peaks reuse Whisper's
        // lazy instances.
        Lazy[] childSerializers = Whisper.getChildSerializers();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer kindSerializer = (KSerializer) childSerializers[1].getValue();
        WhisperPersonSerializer whisperPersonSerializer = WhisperPersonSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, kindSerializer, whisperPersonSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, (KSerializer) childSerializers[11].getValue(), stringSerializer, intSerializer, longSerializer, longSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Whisper whisper = (Whisper) value;
        // The cast runs first, so a value of another type fails with ClassCastException; a null
        // value passes the cast and is then rejected by checkNotNullParameter.
        Intrinsics.checkNotNullParameter(whisper, "value");
        SerialDescriptor descriptor = WhisperSerializer.descriptor;
        // write$Self must run between beginStructure and endStructure on the same descriptor.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Whisper.write$Self(whisper, output, descriptor);
        output.endStructure(descriptor);
    }
}
