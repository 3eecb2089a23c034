/*
 * Converts HydrateItemDto to and from a six-element structure: three required strings
 * (senderUserId, legacyId, acceptedAt), a nullable editedAt string, a nullable JSON payload and a
 * reactions map. The map's serializer comes from HydrateItemDto.getChildSerializers, an array of
 * Lazy values. Both deserialize and childSerializers read it at index 5, so that slot must line up
 * with the element index. Decoding records presence bits and passes them to HydrateItemDto's mask
 * constructor, and encoding hands field writing to HydrateItemDto.writeSelf.
 */
package app.network;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class HydrateItemDtoSerializer implements GeneratedSerializer {
    public static final HydrateItemDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Holds one Lazy slot per element; only slot 5 is read here, and getValue creates its
        // serializer on first use.
        Lazy[] provs
                = HydrateItemDto.getChildSerializers();
        boolean vl = true;
        int idx = 0;
        String senderId = null;
        String legacyId = null;
        String acceptedAt = null;
        String editedAt = null;
        JsonElement payload = null;
        Map reactions = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);

        while (vl) {
            int pos = in.decodeElementIndex(desc);
            // Each case sets its element's bit (1, 2, 4, 8, 16 or 32), and unknown indices throw
            // UnknownFieldException. Input with only the three required keys gives idx 7.
            switch (pos) {
                case -1:
                    vl = false;
                    break;
                case 0:
                    senderId = in.decodeStringElement(desc, 0);
                    idx |= 1;
                    break;
                case 1:
                    legacyId = in.decodeStringElement(desc, 1);
                    idx |= 2;
                    break;
                case 2:
                    acceptedAt = in.decodeStringElement(desc, 2);
                    idx |= 4;
                    break;
                case 3:
                    editedAt = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE,
                            editedAt);
                    idx |= 8;
                    break;
                case 4:
                    payload = (JsonElement) in.decodeNullableSerializableElement(desc, 4,
                            JsonElementSerializer.INSTANCE, payload);
                    idx |= 16;
                    break;
                case 5:
                    // Reads the map through the lazily obtained serializer, passing the current
                    // reactions as the previous value, then casts the result to Map.
                    Object readObj = in.decodeSerializableElement(desc, 5, (KSerializer) provs[5].getValue(), reactions);
                    reactions = (Map) readObj;
                    idx |= 32;
                    break;
                default:
                    throw new UnknownFieldException(pos);
            }
        }
        in.endStructure(desc);
        // idx, not null checks, tells the constructor which of the six elements were decoded.
        return new HydrateItemDto(idx, senderId, legacyId, acceptedAt, editedAt, payload, reactions, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] proxies = HydrateItemDto.
                getChildSerializers();
        // The array order must follow element indices 0–5, the same order that deserialize uses.
        KSerializer[] subs = new KSerializer[6];
        StringSerializer shareId = StringSerializer.INSTANCE;
        subs[0] = shareId;
        subs[1] = shareId;
        subs[2] = shareId;
        subs[3] = BuiltinSerializersKt.getNullable(shareId);
        subs[4] = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        subs[5] = (KSerializer) proxies[5].getValue();
        return subs;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HydrateItemDto hydrateDto = (HydrateItemDto) value;
        Intrinsics.checkNotNullParameter(hydrateDto, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        HydrateItemDto.writeSelf(hydrateDto, out, desc);
        out.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        HydrateItemDtoSerializer s = new HydrateItemDtoSerializer();
        INSTANCE = s;
        // 6 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor header = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.HydrateItemDto", s, 6);
        // The false flag marks the first three elements as required; the last three are added as
        // optional.
        header.addElement("senderUserId", false);
        header.addElement("legacyId", false);
        header.addElement("acceptedAt", false);
        header.addElement("editedAt", true);
        header.addElement("payload", true);
        header.addElement("reactions", true);
        descriptor = header;
    }
}
