/*
 * Converts EditRequest to and from its kotlinx.serialization form: a required string body and an
 * optional, nullable JSON value fmt. deserialize gathers the elements into locals and a presence
 * mask, then passes them to EditRequest's constructor. serialize delegates the element writes to
 * EditRequest.writeSelf, between beginStructure and endStructure on the same shared descriptor.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class EditRequestSerializer implements GeneratedSerializer {

    public static final EditRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EditRequestSerializer editRequestSerializer = new EditRequestSerializer();
        INSTANCE = editRequestSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.EditRequest", editRequestSerializer, 2);
        serialDesc.addElement("body", false);
        // true marks fmt as optional, while the false on body marks it required.
        serialDesc.addElement("fmt", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EditRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        JsonElement jsonElement = null;
        String str = null;
        int i = 0;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = input.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (index == 1) {
                // The current jsonElement is passed as the previous value, null on first sight. A
                // decoded JSON null also leaves it null, but bit 2 is still set, so an explicit
                // null and a missing fmt stay distinguishable in the mask.
                jsonElement = (JsonElement) input.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, jsonElement);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, an input with body and fmt gives mask 3, and one with body alone gives mask
        // 1 with jsonElement null.
        return new EditRequest(i, str, jsonElement, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Entries follow descriptor index order, 0 then 1.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // fmt's serializer is wrapped by a.a_2.H, unlike body, which uses plain StringSerializer.INSTANCE.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything but an EditRequest, and a null value
        // fails the checkNotNullParameter call.
        EditRequest value = (EditRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = EditRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        EditRequest.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
