/*
 * Converts AppealStatusRequest to and from any kotlinx.serialization format as a structure with
 * one required string element, token. deserialize reads elements until the decoder reports the
 * end. It records in a bit mask whether token was seen and hands the mask to the model's
 * serialization constructor. serialize opens the structure, lets AppealStatusRequest.writeSelf
 * write the element, then closes it. The single INSTANCE and the static descriptor are shared by
 * all callers.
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

public final class AppealStatusRequestSerializer implements GeneratedSerializer<AppealStatusRequest> {

    /**
     * Assigned before the static block runs, so the descriptor built there is handed a non-null
     * serializer.
     */
    public static final AppealStatusRequestSerializer INSTANCE = new AppealStatusRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.AppealStatusRequest", INSTANCE, 1);
        // false marks token as required; index 0 in the decoder and in childSerializers refers to
        // this element.
        serialDescriptor.addElement("token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public AppealStatusRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String token = null;
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal, so the loop ends once the input has no
            // more elements.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If token appears twice, the later value wins and mask stays 1. With no token at
                // all, token stays null and mask 0 reaches the constructor.
                token = compositeDecoder.decodeStringElement(descriptor2, 0);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new AppealStatusRequest(mask, token, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AppealStatusRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        AppealStatusRequest.writeSelf(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Holds one entry per element in descriptor order, so position 0 matches token.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
