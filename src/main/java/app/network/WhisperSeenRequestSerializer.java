/*
 * Serializes WhisperSeenRequest as a one-element structure holding the required string authorId.
 * deserialize loops over element indices until the decoder signals the end, keeps the last
 * authorId read with a presence flag, and passes both to WhisperSeenRequest's constructor.
 * serialize opens the shared descriptor's structure and lets WhisperSeenRequest.writeSelf write
 * the field.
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
import kotlinx.serialization.internal.StringSerializer;

public final class WhisperSeenRequestSerializer implements GeneratedSerializer {

    public static final WhisperSeenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperSeenRequestSerializer whisperSeenRequestSerializer = new WhisperSeenRequestSerializer();
        INSTANCE = whisperSeenRequestSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.WhisperSeenRequest", whisperSeenRequestSerializer, 1);
        // false marks authorId as required in the descriptor.
        serialDesc.addElement("authorId", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WhisperSeenRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Stays null when the input has no authorId, and i then stays 0.
        String str = null;
        int i = 0;
        while (decoding) {
            // An index of -1 ends the loop and 0 is authorId. Any other index throws UnknownFieldException carrying
            // that index.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                str = input.decodeStringElement(descriptor, 0);
                // A single element needs only the value 1 as its presence mask; a second authorId
                // overwrites the first.
                i = 1;
            }
        }
        input.endStructure(descriptor);
        // The trailing null fills the constructor's marker parameter.
        return new WhisperSeenRequest(i, str, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry for index 0, matching the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperSeenRequest value = (WhisperSeenRequest) obj;
        // The cast fails for any other type, and a null value is rejected before output begins.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = WhisperSeenRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        WhisperSeenRequest.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
