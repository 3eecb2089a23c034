/*
 * Converts AppealRequest objects to and from any kotlinx.serialization format as a structure of
 * two strings: token at index 0 and text at index 1. The static block builds one shared instance
 * and one descriptor, and every method works through that descriptor. deserialize reads elements
 * in whatever order the decoder reports them. It records which ones arrived in a bit mask and
 * hands the values and the mask to AppealRequest's constructor. serialize opens a structure and
 * lets AppealRequest.write$Self fill it.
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

public final class AppealRequestSerializer implements GeneratedSerializer {
    public static final AppealRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppealRequestSerializer appealRequestSerializer = new AppealRequestSerializer();
        INSTANCE = appealRequestSerializer;
        // The descriptor is handed this serializer so element descriptors can come from
        // childSerializers(); the count 2 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AppealRequest", appealRequestSerializer, 2);
        // Element indexes follow the order of addElement, so token is 0 and text is 1, the indexes
        // deserialize switches on; false marks each as not optional.
        serialDescriptor.addElement("token", false);
        serialDescriptor.addElement("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int reading = 1;
        String token = null;
        String text = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        // Loops until decodeElementIndex returns -1; any index other than 0 or 1 throws
        // UnknownFieldException, so input naming an element outside the descriptor aborts
        // decoding.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                token = composite.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                text = composite.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            }
        }
        composite.endStructure(descriptor2);
        // A field missing from the input stays null here: for input carrying only text, seenMask
        // is 2 and token is null when the constructor runs.
        return new AppealRequest(seenMask, token, text, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppealRequest appealRequest = (AppealRequest) obj;
        // Rejects a null value before any structure is opened.
        Intrinsics.checkNotNullParameter(appealRequest, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        AppealRequest.write$Self(appealRequest, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
