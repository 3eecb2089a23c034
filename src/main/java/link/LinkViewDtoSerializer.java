/*
 * Encodes and decodes LinkViewDto as a thirteen-element structure: five required strings (id,
 * mode, role, state, expiresAt) followed by optional flags, nested link parts and counters. Nested
 * elements go through their own shared serializers, and the serializer for stored comes from slot
 * 11 of LinkViewDto's lazy serializer array. deserialize collects every element plus a bitmask of
 * those read and passes both to LinkViewDto's decoding constructor. serialize hands the writing to
 * LinkViewDto's own static method.
 */
package link;

import java.util.List;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for LinkViewDto: id, mode, role, state and expiresAt are required; the rest have defaults.
 */
public final class LinkViewDtoSerializer implements GeneratedSerializer {

    public static final LinkViewDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LinkViewDtoSerializer serializer = new LinkViewDtoSerializer();
        INSTANCE = serializer;
        // The count 13 must equal the number of addElement calls. Their order sets each element's
        // index, which both the branches in deserialize and the array in childSerializers rely on.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkViewDto", serializer, 13);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("mode", false);
        generatedDescriptor.addElement("role", false);
        generatedDescriptor.addElement("state", false);
        generatedDescriptor.addElement("expiresAt", false);
        // From index 5 on, the descriptor flags every element as optional, so only id, mode, role,
        // state and expiresAt are marked required.
        generatedDescriptor.addElement("noHistory", true);
        generatedDescriptor.addElement("display", true);
        generatedDescriptor.addElement("scanner", true);
        generatedDescriptor.addElement("approval", true);
        generatedDescriptor.addElement("plan", true);
        generatedDescriptor.addElement("acked", true);
        generatedDescriptor.addElement("stored", true);
        generatedDescriptor.addElement("minted", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 11 of LinkViewDto's lazy serializer array supplies the serializer for stored;
        // getValue creates it on first use and returns the same one afterwards.
        Lazy[] lazyArr = LinkViewDto.getLazySerializers$cp();
        // scanner, approval and plan are wrapped by getNullable and may be null on the wire;
        // display is not wrapped.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LinkEndDtoSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LinkScannerDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LinkApprovalDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LinkPlanDtoSerializer.INSTANCE), IntSerializer.INSTANCE, (KSerializer) lazyArr[11].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Fetched once before the loop, so stored is decoded with the same serializer that
        // childSerializers reports.
        Lazy[] lazyArr = LinkViewDto.getLazySerializers$cp();
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        String id = null;
        String mode = null;
        String role = null;
        String state = null;
        String expiresAt = null;
        boolean noHistory = false;
        LinkEndDto display = null;
        LinkScannerDto scanner = null;
        LinkApprovalDto approval = null;
        LinkPlanDto plan = null;
        int acked = 0;
        List stored = null;
        boolean minted = false;
        // Elements arrive in any order the format chooses. Each branch stores its value and sets
        // bit 1 << index; for example, stored at index 11 sets 2048.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                mode = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                role = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                state = input.decodeStringElement(desc, 3);
                seen |= 8;
            } else if (index == 4) {
                expiresAt = input.decodeStringElement(desc, 4);
                seen |= 16;
            } else if (index == 5) {
                noHistory = input.decodeBooleanElement(desc, 5);
                seen |= 32;
            } else if (index == 6) {
                // Nested elements pass the value read so far as the previous-value argument of the
                // decode call.
                display = (LinkEndDto) input.decodeSerializableElement(desc, 6, LinkEndDtoSerializer.INSTANCE, display);
                seen |= 64;
            } else if (index == 7) {
                scanner = (LinkScannerDto) input.decodeNullableSerializableElement(desc, 7, LinkScannerDtoSerializer.INSTANCE, scanner);
                seen |= 128;
            } else if (index == 8) {
                approval = (LinkApprovalDto) input.decodeNullableSerializableElement(desc, 8, LinkApprovalDtoSerializer.INSTANCE, approval);
                seen |= 256;
            } else if (index == 9) {
                plan = (LinkPlanDto) input.decodeNullableSerializableElement(desc, 9, LinkPlanDtoSerializer.INSTANCE, plan);
                seen |= 512;
            } else if (index == 10) {
                acked = input.decodeIntElement(desc, 10);
                seen |= 1024;
            } else if (index == 11) {
                stored = (List) input.decodeSerializableElement(desc, 11, (KSerializer) lazyArr[11].getValue(), stored);
                seen |= 2048;
            } else if (index == 12) {
                minted = input.decodeBooleanElement(desc, 12);
                seen |= 4096;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input with just the five required strings gives seen 31 (1+2+4+8+16). noHistory
        // and minted are then passed as false, acked as 0 and the object fields as null, and the
        // constructor receives seen to tell these from values actually read.
        return new LinkViewDto(seen, id, mode, role, state, expiresAt, noHistory, display, scanner, approval, plan, acked, stored, minted, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LinkViewDto value = (LinkViewDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // endStructure closes the structure that beginStructure opened, so the two calls must stay
        // paired around the element writes.
        LinkViewDto.write$Self$hams_release(value, output, desc);
        output.endStructure(desc);
    }
}
