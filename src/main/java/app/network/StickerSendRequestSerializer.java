/*
 * Converts StickerSendRequest to and from a five-element structure: scope, targetId, replyToId,
 * clientId and retry. The static block creates the single INSTANCE and its descriptor, and marks
 * replyToId and retry as optional. deserialize reads elements in the order the decoder reports
 * them and records each in a bitmask. It then passes values and mask to StickerSendRequest's
 * deserialization constructor. serialize wraps StickerSendRequest.writeSelf between beginStructure
 * and endStructure.
 */
package app.network;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for StickerSendRequest. scope, targetId and clientId are required; replyToId (nullable) and retry are optional.
 */
public final class StickerSendRequestSerializer implements GeneratedSerializer {

    public static final StickerSendRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StickerSendRequestSerializer serializer = new StickerSendRequestSerializer();
        INSTANCE = serializer;
        // The 5 is the element count, and the addElement order below fixes indices 0 to 4. Those
        // indices are also used by childSerializers and the deserialize branches, so adding or
        // reordering an element means changing all three together.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.StickerSendRequest", serializer, 5);
        generatedDescriptor.addElement("scope", false);
        generatedDescriptor.addElement("targetId", false);
        generatedDescriptor.addElement("replyToId", true);
        generatedDescriptor.addElement("clientId", false);
        generatedDescriptor.addElement("retry", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries must follow descriptor index order; only replyToId's serializer is wrapped as
        // nullable, so element 2 is the only one that may hold null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        String scope = null;
        String targetId = null;
        String replyToId = null;
        String clientId = null;
        // false is only the starting value; when element 4 is absent, bit 16 stays clear and the
        // constructor receives that fact through seen.
        boolean retry = false;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no more
            // elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scope = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                targetId = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                // The current replyToId is passed as the previous value, so a repeated element is
                // decoded with the earlier value available to the decoder.
                replyToId = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, replyToId);
                seen |= 4;
            } else if (index == 3) {
                clientId = input.decodeStringElement(desc, 3);
                seen |= 8;
            } else if (index == 4) {
                retry = input.decodeBooleanElement(desc, 4);
                seen |= 16;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For example, a body carrying only scope, targetId and clientId yields seen = 1 | 2 | 8 =
        // 11, with replyToId null and retry false.
        return new StickerSendRequest(seen, scope, targetId, replyToId, clientId, retry, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StickerSendRequest value = (StickerSendRequest) obj;
        // The cast comes first, so a null obj passes it and is then rejected by
        // checkNotNullParameter.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        StickerSendRequest.writeSelf(value, output, desc);
        output.endStructure(desc);
    }
}
