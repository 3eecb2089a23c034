/*
 * Serializes OpenConversationResponse, a structure with one required string element,
 * conversationId. Decoding reads until the decoder reports -1, records the string and sets the
 * mask to 1 when it appears, then builds the response through its mask constructor. Encoding
 * delegates to OpenConversationResponse.writeSelf$app_release inside a beginStructure/endStructure
 * pair that uses the same descriptor, built at class load.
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

public final class OpenConversationResponseSerializer implements GeneratedSerializer<OpenConversationResponse> {
    public static final OpenConversationResponseSerializer INSTANCE = new OpenConversationResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.OpenConversationResponse", OpenConversationResponseSerializer.INSTANCE, 1);
        // Marked non-optional; a body lacking conversationId leaves the mask at 0.
        generatedDescriptor.addElement("conversationId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final OpenConversationResponse deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = OpenConversationResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean shouldContinue = true;
        // Stays null when the element is absent, and the mask then shows it was never seen.
        Object o = null;
        int n = 0;
        while (shouldContinue) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 fails decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                o = beginStructure.decodeStringElement(descriptor, 0);
                // Plain assignment is enough with a single element; a repeated key just overwrites
                // the value.
                n = 1;
            }
            else {
                shouldContinue = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new OpenConversationResponse(n, (String)o, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OpenConversationResponseSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final OpenConversationResponse openConversationResponse) {
        // Null values are rejected before a structure is opened.
        Intrinsics.checkNotNullParameter(openConversationResponse, "value");
        final SerialDescriptor descriptor = OpenConversationResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        OpenConversationResponse.writeSelf$app_release(openConversationResponse, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
