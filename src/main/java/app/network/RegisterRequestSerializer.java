/*
 * Reads and writes RegisterRequest through a shared INSTANCE and a five-element descriptor:
 * handle, name, password, accept and invite, of which only invite is marked optional. deserialize
 * collects the elements in whatever order the decoder yields them, sets a bit in seenFields for
 * each, and passes everything to RegisterRequest's decoding constructor. invite is the only
 * nullable element and is read through a nullable string path. serialize hands the field writing
 * to RegisterRequest.write$Self$0 inside beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RegisterRequestSerializer INSTANCE = new RegisterRequestSerializer();

    static {
        // Runs after INSTANCE is assigned, since static initializers run in source order. The
        // order of the addElement calls fixes the indexes that deserialize and childSerializers
        // rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.RegisterRequest", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("handle", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        pluginGeneratedSerialDescriptor.addElement("accept", false);
        pluginGeneratedSerialDescriptor.addElement("invite", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 3 uses the boolean serializer, and index 4 wraps the string serializer as nullable
        // so that a null invite can be encoded.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2, 4, 8 and 16 mark handle, name, password, accept and invite; an input carrying
        // all five gives 31.
        int seenFields = 0;
        // For any element the input lacks, accept stays false and the strings stay null.
        boolean accept = false;
        String handle = null;
        String name = null;
        String password = null;
        String invite = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                handle = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                password = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                accept = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                seenFields |= 8;
            } else {
                // Any index above 4 throws UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // Uses the nullable element call, so an explicit null for invite in the input is
                // accepted.
                invite = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, invite);
                seenFields |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor without being checked here, and the trailing null fills
        // the marker parameter.
        return new RegisterRequest(seenFields, handle, name, password, accept, invite, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegisterRequest registerRequest = (RegisterRequest) value;
        Intrinsics.checkNotNullParameter(registerRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        RegisterRequest.write$Self$0(registerRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
