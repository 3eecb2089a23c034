/*
 * Serializes a device registration request through kotlinx.serialization composite encoding. The
 * request holds a platform, a label and an app version. The static block creates the one shared
 * instance and a three-element descriptor in which no element is optional. Decoding collects the
 * values and a bitmask of which ones appeared, then builds a RegisterDeviceRequest from them.
 * Encoding relies on RegisterDeviceRequest.writeSelf between beginStructure and endStructure.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class RegisterDeviceRequestSerializer implements GeneratedSerializer {
    public static final RegisterDeviceRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegisterDeviceRequestSerializer registerDeviceRequestSerializer = new RegisterDeviceRequestSerializer();
        INSTANCE = registerDeviceRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.RegisterDeviceRequest", registerDeviceRequestSerializer, 3);
        // All three elements are added with false, so the descriptor marks each of them as
        // required.
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("appVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // platform is a non-null string, while label and appVersion accept null values.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String platform = null;
        String label = null;
        // All three start null. An element that never arrives stays null, and its bit in seen
        // stays clear.
        String appVersion = null;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                platform = input.decodeStringElement(desc, 0);
                // Bits 1, 2 and 4 stand for platform, label and appVersion. A body with platform
                // and appVersion gives seen = 5.
                seen |= 1;
            } else if (index == 1) {
                // An explicit null label still sets bit 2, so seen tells a label that is present
                // but null apart from one that is absent.
                label = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
                seen |= 2;
            } else if (index == 2) {
                appVersion = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, appVersion);
                seen |= 4;
            } else {
                // Unknown indices stop decoding instead of being ignored.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new RegisterDeviceRequest(seen, platform, label, appVersion, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        RegisterDeviceRequest.writeSelf((RegisterDeviceRequest) obj, output, desc);
        output.endStructure(desc);
    }
}
