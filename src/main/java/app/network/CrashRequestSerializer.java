/*
 * Converts CrashRequest values to and from any kotlinx.serialization format through one shared
 * INSTANCE. A static descriptor lists six elements in a fixed order: stack, appVersion, appBuild,
 * device, os and thread. The index of each element is what ties deserialize, childSerializers and
 * CrashRequest.writeSelf together. deserialize reads the elements in whatever order the decoder
 * reports them, records each one as a bit in seenFields, and passes the values and the mask to
 * CrashRequest's decoding constructor. serialize hands the field writing to CrashRequest.writeSelf
 * between beginStructure and endStructure.
 */
package app.network;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class CrashRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CrashRequestSerializer INSTANCE = new CrashRequestSerializer();

    static {
        // Static initializers run in source order, so INSTANCE is already assigned when this block
        // passes it in. The count 6 matches the six addElement calls, each with optional=false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.CrashRequest", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("stack", false);
        pluginGeneratedSerialDescriptor.addElement("appVersion", false);
        pluginGeneratedSerialDescriptor.addElement("appBuild", false);
        pluginGeneratedSerialDescriptor.addElement("device", false);
        pluginGeneratedSerialDescriptor.addElement("os", false);
        pluginGeneratedSerialDescriptor.addElement("thread", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Order must follow the descriptor indexes: index 2, appBuild, is the only int and all the
     * others are strings.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each local stays null or 0 if its element never arrives; the only sign of that is the
        // missing bit in seenFields.
        String stack = null;
        String appVersion = null;
        String device = null;
        String os = null;
        String thread = null;
        int appBuild = 0;
        // Index n sets bit 1 << n; e.g. an input carrying only stack and appBuild gives 1 | 4 = 5.
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    stack = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    appBuild = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    device = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    os = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    thread = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                // Any index outside 0..5 stops the decode with UnknownFieldException instead of
                // skipping the element.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // This method never checks seenFields itself: the mask goes to CrashRequest's constructor
        // unchanged, and the trailing null fills its marker parameter.
        return new CrashRequest(seenFields, stack, appVersion, appBuild, device, os, thread, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CrashRequest crashRequest = (CrashRequest) value;
        // A null value fails here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(crashRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CrashRequest.writeSelf(crashRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
