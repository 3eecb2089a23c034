/*
 * Converts UploadChunkResponse objects to and from kotlinx.serialization formats as a structure
 * with two optional, nullable integers: received at index 0 and chunks at index 1. deserialize
 * keeps them as boxed Integer so they can be null. It marks in a bit mask which keys appeared and
 * passes the values and the mask to the UploadChunkResponse constructor. childSerializers wraps
 * IntSerializer as nullable for both elements, matching the nullable decode calls. serialize lets
 * UploadChunkResponse.write$Self fill a structure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UploadChunkResponseSerializer implements GeneratedSerializer {
    public static final UploadChunkResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UploadChunkResponseSerializer uploadChunkResponseSerializer = new UploadChunkResponseSerializer();
        INSTANCE = uploadChunkResponseSerializer;
        // The descriptor takes this serializer so element descriptors can come from
        // childSerializers(); the count 2 matches the two addElement calls, and both elements are
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.UploadChunkResponse", uploadChunkResponseSerializer, 2);
        serialDescriptor.addElement("received", true);
        serialDescriptor.addElement("chunks", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int reading = 1;
        // Boxed so each can stay null when its key is missing or carries an explicit null.
        Integer received = null;
        Integer chunks = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The previous value is passed along; a repeated key is decoded again and the last
                // returned value is kept.
                received = (Integer) composite.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, received);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                chunks = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, chunks);
                seenMask |= 2;
            }
        }
        composite.endStructure(descriptor2);
        // Input with received 3 and no chunks gives seenMask 1, received 3 and chunks null; an
        // explicit null for chunks would add bit 2 for a mask of 3 while chunks stays null.
        return new UploadChunkResponse(seenMask, received, chunks, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both elements are nullable, so each IntSerializer is wrapped.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UploadChunkResponse uploadChunkResponse = (UploadChunkResponse) obj;
        Intrinsics.checkNotNullParameter(uploadChunkResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        UploadChunkResponse.write$Self(uploadChunkResponse, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
