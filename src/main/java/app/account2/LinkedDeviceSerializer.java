/*
 * Converts LinkedDevice to and from kotlinx.serialization encoders and decoders using a
 * six-element descriptor of id, name, ephemeral, stale, lastSeenAt and current. Encoding opens a
 * structure, lets LinkedDevice.write$Self emit the elements, and closes it. Decoding loops over
 * the element indexes the decoder reports, storing each value and setting one bit per index. It
 * hands the mask and values to LinkedDevice's decode constructor. Strings default to null and
 * booleans to false until read.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LinkedDeviceSerializer implements GeneratedSerializer {
    public static final LinkedDeviceSerializer INSTANCE = new LinkedDeviceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here is the wire index order, 0 to 5. It must stay in step with the switch
        // cases and childSerializers. All six are added as non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.account.LinkedDevice", INSTANCE, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("ephemeral", false);
        serialDescriptor.addElement("stale", false);
        serialDescriptor.addElement("lastSeenAt", false);
        serialDescriptor.addElement("current", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        int mask = 0;
        boolean reading = true;
        String id = null;
        String name = null;
        String lastSeenAt = null;
        boolean ephemeral = false;
        boolean stale = false;
        boolean current = false;
        // Mask bits are id 1, name 2, ephemeral 4, stale 8, lastSeenAt 16 and current 32, so a
        // complete record gives 63. Index -1 ends the loop, and any index above 5 throws
        // UnknownFieldException. A repeated element overwrites the earlier value.
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    name = input.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    continue;
                case 2:
                    ephemeral = input.decodeBooleanElement(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    stale = input.decodeBooleanElement(descriptor2, 3);
                    mask |= 8;
                    continue;
                case 4:
                    lastSeenAt = input.decodeStringElement(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    current = input.decodeBooleanElement(descriptor2, 5);
                    mask |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor2);
        return new LinkedDevice(mask, id, name, ephemeral, stale, lastSeenAt, current, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Six serializers in element order, none nullable, so name and lastSeenAt are treated as
        // required non-null strings.
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, booleanSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LinkedDevice linkedDevice = (LinkedDevice) value;
        // The cast precedes the null check, so a value of another type fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(linkedDevice, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        LinkedDevice.write$Self(linkedDevice, output, descriptor2);
        output.endStructure(descriptor2);
    }
}
