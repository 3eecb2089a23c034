/*
 * Converts a media post record with twenty-two elements to and from the kotlinx.serialization
 * format. The descriptor marks id, kind, author, createdAt and expiresAt as required and every
 * other element as optional. Eight elements are nullable, including the boxed width, height,
 * durationMs and views. Decoding reads element indices until the decoder reports the end, stores
 * each value in a typed local and sets bit 1 << index in a seen mask. It then builds the DTO from
 * the mask and all the locals. Encoding brackets the DTO's static writer with begin-structure and
 * end-structure calls. The descriptor, childSerializers and the switch must share one index order.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlin.jvm.internal.Intrinsics;

public final class WhisperDtoSerializer implements GeneratedSerializer {
    /**
     * Created before the static block at the bottom of the class runs, so the descriptor receives
     * a non-null owner.
     */
    public static final WhisperDtoSerializer INSTANCE = new WhisperDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Reused for both the plain and the nullable string slots below.
        KSerializer<String> s = StringSerializer.INSTANCE;
        return new KSerializer<?>[] {
            s,                                                  // id
            s,                                                  // kind
            UserDtoSerializer.INSTANCE,                         // author
            BuiltinSerializersKt.getNullable(s),                       // caption
            BuiltinSerializersKt.getNullable(s),                       // mime
            LongSerializer.INSTANCE,                            // bytes
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),  // width
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),  // height
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), // durationMs
            BuiltinSerializersKt.getNullable(s),                       // thumb
            BooleanSerializer.INSTANCE,                         // poster
            BuiltinSerializersKt.getNullable(s),                       // peaks
            s,                                                  // privacy
            IntSerializer.INSTANCE,                             // tone
            s,                                                  // createdAt
            s,                                                  // expiresAt
            IntSerializer.INSTANCE,                             // likes
            IntSerializer.INSTANCE,                             // saves
            BooleanSerializer.INSTANCE,                         // liked
            BooleanSerializer.INSTANCE,                         // saved
            BooleanSerializer.INSTANCE,                         // mine
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)   // views
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Boxed locals start as null and primitive locals start at 0 or false; those starting
        // values reach the DTO for any element that is not read.
        Integer width = null;
        String thumb = null;
        String peaks = null;
        String id = null;
        String kind = null;
        UserDto author = null;
        String caption = null;
        String mime = null;
        Integer views = null;
        String privacy = null;
        String createdAt = null;
        String expiresAt = null;
        long bytes = 0L;
        // Element n sets bit 1 << n, up to 0x200000 for views; input with only the five required
        // elements gives 0x1 | 0x2 | 0x4 | 0x4000 | 0x8000 = 0xC007.
        int seen = 0;
        boolean reading = true;
        boolean poster = false;
        int tone = 0;
        int likes = 0;
        int saves = 0;
        boolean liked = false;
        boolean saved = false;
        boolean mine = false;
        Integer height = null;
        Long durationMs = null;
        while (reading) {
            // -1 ends the loop; any other value is an index into the descriptor.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Hands the nested object to UserDtoSerializer, passing any author already
                    // decoded as the old value.
                    author = (UserDto) composite.decodeSerializableElement(desc, 2, UserDtoSerializer.INSTANCE, author);
                    seen |= 4;
                    break;
                case 3:
                    caption = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, caption);
                    seen |= 8;
                    break;
                case 4:
                    mime = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, mime);
                    seen |= 0x10;
                    break;
                case 5:
                    bytes = composite.decodeLongElement(desc, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    // A nullable read can return null, which is stored as it is; the previous
                    // width is passed as the old value.
                    width = (Integer) composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, width);
                    seen |= 0x40;
                    break;
                case 7:
                    height = (Integer) composite.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, height);
                    seen |= 0x80;
                    break;
                case 8:
                    // Read as a nullable Long through LongSerializer, unlike bytes, which uses
                    // decodeLongElement.
                    durationMs = (Long) composite.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, durationMs);
                    seen |= 0x100;
                    break;
                case 9:
                    thumb = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, thumb);
                    seen |= 0x200;
                    break;
                case 10:
                    poster = composite.decodeBooleanElement(desc, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    peaks = (String) composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, peaks);
                    seen |= 0x800;
                    break;
                case 12:
                    privacy = composite.decodeStringElement(desc, 12);
                    seen |= 0x1000;
                    break;
                case 13:
                    tone = composite.decodeIntElement(desc, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    createdAt = composite.decodeStringElement(desc, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    expiresAt = composite.decodeStringElement(desc, 15);
                    seen |= 0x8000;
                    break;
                case 16:
                    likes = composite.decodeIntElement(desc, 16);
                    seen |= 0x10000;
                    break;
                case 17:
                    saves = composite.decodeIntElement(desc, 17);
                    seen |= 0x20000;
                    break;
                case 18:
                    liked = composite.decodeBooleanElement(desc, 18);
                    seen |= 0x40000;
                    break;
                case 19:
                    saved = composite.decodeBooleanElement(desc, 19);
                    seen |= 0x80000;
                    break;
                case 20:
                    mine = composite.decodeBooleanElement(desc, 20);
                    seen |= 0x100000;
                    break;
                case 21:
                    views = (Integer) composite.decodeNullableSerializableElement(desc, 21, IntSerializer.INSTANCE, views);
                    seen |= 0x200000;
                    break;
                default:
                    // Indices past 21 throw rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened above before the DTO is built.
        composite.endStructure(desc);
        // The arguments follow descriptor order with the seen mask first; required elements that
        // were never read are still null at this point.
        return new WhisperDto(seen, id, kind, author, caption, mime, bytes, width, height, durationMs, thumb, poster,
                peaks, privacy, tone, createdAt, expiresAt, likes, saves, liked, saved, mine, views, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperDto whisper = (WhisperDto) value;
        Intrinsics.checkNotNullParameter(whisper, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The DTO writes its own elements; this method only opens and closes the structure.
        WhisperDto.writeSelf$app_debug(whisper, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    static {
        PluginGeneratedSerialDescriptor d =
            new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperDto", INSTANCE, 22);
        // False marks the five required elements: id, kind, author, createdAt and expiresAt.
        d.addElement("id",          false);
        d.addElement("kind",        false);
        d.addElement("author",      false);
        d.addElement("caption",     true);
        d.addElement("mime",        true);
        d.addElement("bytes",       true);
        d.addElement("width",       true);
        d.addElement("height",      true);
        d.addElement("durationMs",  true);
        d.addElement("thumb",       true);
        d.addElement("poster",      true);
        d.addElement("peaks",       true);
        d.addElement("privacy",     true);
        d.addElement("tone",        true);
        // createdAt and expiresAt are required even though the elements around them are optional.
        d.addElement("createdAt",   false);
        d.addElement("expiresAt",   false);
        d.addElement("likes",       true);
        d.addElement("saves",       true);
        d.addElement("liked",       true);
        d.addElement("saved",       true);
        d.addElement("mine",        true);
        d.addElement("views",       true);
        descriptor = d;
    }
}
