/*
 * Serializes and deserializes LoginRequest through kotlinx.serialization, using a fixed
 * three-element descriptor of handle, password and challenge. Decoding takes the elements in
 * whatever order the decoder reports them, records each one read in a bit mask and passes that
 * mask to LoginRequest's field-by-field constructor. Encoding opens a structure, lets LoginRequest
 * write its own elements and then closes the structure. The descriptor and INSTANCE are built once
 * in the static initializer and shared by every call.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class LoginRequestSerializer implements GeneratedSerializer {
    public static final LoginRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginRequestSerializer loginRequestSerializer = new LoginRequestSerializer();
        INSTANCE = loginRequestSerializer;
        // The element order here fixes the indices used below: 0 is handle, 1 is password and 2 is
        // challenge. The false flag marks an element as required and true marks it as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.LoginRequest", (GeneratedSerializer) loginRequestSerializer, 3);
        generatedDescriptor.addElement("handle", false);
        generatedDescriptor.addElement("password", false);
        generatedDescriptor.addElement("challenge", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String handle = null;
        String password = null;
        String challenge = null;
        // Bit i of mask is set once element i has been read. With only handle and challenge
        // present it ends as 1 | 4 = 5, so bit 2 (password) stays clear.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                handle = input.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                password = input.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                // challenge may be null, so it is decoded through the nullable path, with the
                // value held so far passed as the previous value.
                challenge = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, challenge);
                mask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // mask tells the constructor which of the three arguments were actually read and which are
        // still the null placeholders set above.
        return new LoginRequest(mask, handle, password, challenge, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices, and only challenge's serializer is wrapped as
        // nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginRequest loginRequest = (LoginRequest) obj;
        Intrinsics.checkNotNullParameter(loginRequest, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LoginRequest.write$Self(loginRequest, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
