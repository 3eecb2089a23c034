/*
 * Serializes and deserializes UserIdRequest through a one-element descriptor whose single element,
 * userId, is required. Decoding loops until the decoder reports the end, sets bit 1 in a mask when
 * userId is read and passes the mask to UserIdRequest's field-by-field constructor. Encoding
 * delegates to UserIdRequest.writeSelf between beginStructure and endStructure.
 */
package app.network;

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

public final class UserIdRequestSerializer implements GeneratedSerializer {
    public static final UserIdRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserIdRequestSerializer userIdRequestSerializer = new UserIdRequestSerializer();
        INSTANCE = userIdRequestSerializer;
        // The last argument is the element count and must match the single addElement call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.UserIdRequest", (GeneratedSerializer) userIdRequestSerializer, 1);
        generatedDescriptor.addElement("userId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String userId = null;
        // mask stays 0 when the input has no userId, and the constructor then receives that 0
        // along with a null userId.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = input.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else {
                // Any index other than 0 is unknown to this descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new UserIdRequest(mask, userId, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single serializer, for userId at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserIdRequest userIdRequest = (UserIdRequest) obj;
        // A null value fails here before any output is started.
        Intrinsics.checkNotNullParameter(userIdRequest, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        UserIdRequest.writeSelf(userIdRequest, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
