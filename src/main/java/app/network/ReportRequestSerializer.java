/*
 * Converts report requests between ReportRequest objects and kotlinx.serialization through one
 * shared instance and an 8-element descriptor. deserialize reads elements in any order until the
 * decoder signals the end, tracks which ones arrived in a bit mask, and passes the mask and the
 * values to the ReportRequest constructor. serialize brackets ReportRequest.writeSelf between
 * beginStructure and endStructure.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReportRequestSerializer implements GeneratedSerializer {
    public static final ReportRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReportRequestSerializer reportRequestSerializer = new ReportRequestSerializer();
        INSTANCE = reportRequestSerializer;
        // Only scope and reason are declared required. The other six are optional nullable
        // strings, matching the nullable wrappers in childSerializers.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ReportRequest", reportRequestSerializer, 8);
        serialDesc.addElement("scope", false);
        serialDesc.addElement("messageId", true);
        serialDesc.addElement("accusedId", true);
        serialDesc.addElement("reason", false);
        serialDesc.addElement("note", true);
        serialDesc.addElement("whisperId", true);
        serialDesc.addElement("groupId", true);
        serialDesc.addElement("evidence", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Each decoded element sets bit 1 shifted by its index, so a request carrying only scope
        // and reason ends with i = 0x09.
        int i = 0;
        String scope = null;
        String messageId = null;
        String accusedId = null;
        String reason = null;
        String note = null;
        String whisperId = null;
        String groupId = null;
        String evidence = null;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop; the decoder returns it once no elements are left.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    scope = composite.decodeStringElement(desc, 0);
                    i |= 1;
                    continue;
                case 1:
                    // Nullable strings go through the nullable element path and receive the
                    // previous value, while scope and reason use the plain string read.
                    messageId = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, messageId);
                    i |= 2;
                    continue;
                case 2:
                    accusedId = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, accusedId);
                    i |= 4;
                    continue;
                case 3:
                    reason = composite.decodeStringElement(desc, 3);
                    i |= 8;
                    continue;
                case 4:
                    note = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, note);
                    i |= 0x10;
                    continue;
                case 5:
                    whisperId = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, whisperId);
                    i |= 0x20;
                    continue;
                case 6:
                    groupId = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, groupId);
                    i |= 0x40;
                    continue;
                case 7:
                    evidence = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, evidence);
                    i |= 0x80;
                    continue;
                // An index beyond 7 is an element this descriptor does not know, so decoding fails
                // with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Any element that never arrived is passed as null, alongside the mask and a null
        // serialization marker.
        return new ReportRequest(i, scope, messageId, accusedId, reason, note, whisperId, groupId, evidence, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: plain strings at positions 0 and 3, and nullable
        // strings everywhere else.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportRequest request = (ReportRequest) obj;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        ReportRequest.writeSelf(request, composite, desc);
        composite.endStructure(desc);
    }
}
