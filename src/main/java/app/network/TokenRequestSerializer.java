/*
 * Converts token requests between TokenRequest objects and kotlinx.serialization through one
 * shared instance and a single required element, token. deserialize reads until the decoder
 * signals the end and passes a presence flag with the value to the TokenRequest constructor.
 * serialize wraps TokenRequest.writeSelf in beginStructure and endStructure.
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

public final class TokenRequestSerializer implements GeneratedSerializer {
    public static final TokenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TokenRequestSerializer tokenRequestSerializer = new TokenRequestSerializer();
        INSTANCE = tokenRequestSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.TokenRequest", tokenRequestSerializer, 1);
        serialDesc.addElement("token", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean decoding = true;
        // i becomes 1 once token is read. It stays 0 if the input has no token, in which case
        // token reaches the constructor as null.
        int i = 0;
        String token = null;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                token = composite.decodeStringElement(desc, 0);
                i = 1;
            }
        }
        composite.endStructure(desc);
        return new TokenRequest(i, token, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casts before the null check, so a value of another type fails with ClassCastException.
        TokenRequest request = (TokenRequest) obj;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        TokenRequest.writeSelf(request, composite, desc);
        composite.endStructure(desc);
    }
}
