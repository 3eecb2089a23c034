/*
 * Converts RelayFeaturesDto to and from the library's encoders as three optional elements: the
 * non-null booleans events and media and a nullable Boolean archive. serialize wraps
 * RelayFeaturesDto.writeSelf in a structure. deserialize collects elements in any order into
 * locals, records each in a bit mask, and passes the mask and values to the class's decoding
 * constructor.
 */
package app.network;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RelayFeaturesDtoSerializer implements GeneratedSerializer {
    public static final RelayFeaturesDtoSerializer INSTANCE = new RelayFeaturesDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // true marks every element optional, and the call order fixes indices 0, 1 and 2 used in
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.chat.data.network.RelayFeaturesDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("events", true);
        pluginGeneratedSerialDescriptor.addElement("media", true);
        pluginGeneratedSerialDescriptor.addElement("archive", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Only archive is wrapped as nullable; events and media are read with decodeBooleanElement
        // and so can never come back null.
        return new KSerializer[]{booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RelayFeaturesDto relayFeaturesDto = (RelayFeaturesDto) obj;
        Intrinsics.checkNotNullParameter(relayFeaturesDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        RelayFeaturesDto.writeSelf(relayFeaturesDto, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        // Unread booleans stay false and archive stays null. The mask tells the constructor which
        // were present: input with only media true gives mask 2.
        boolean events = false;
        boolean media = false;
        Object archive = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; indices other than 0, 1 and 2 throw UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null still sets bit 4, so present-but-null and absent reach the
                    // constructor with different masks.
                    archive = composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, archive);
                    mask |= 4;
                } else {
                    media = composite.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                }
            } else {
                events = composite.decodeBooleanElement(serialDescriptor, 0);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // archive is cast back to Boolean and stays null if it was unread or decoded as null.
        return new RelayFeaturesDto(mask, events, media, (Boolean) archive, (SerializationConstructorMarker) null);
    }
}
