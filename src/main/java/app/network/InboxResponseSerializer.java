/*
 * Decodes and encodes InboxResponse values with kotlinx.serialization, using a two-element
 * descriptor with optional conversations and requests keys. deserialize reads each key into a
 * local list and sets its presence bit. It then passes both lists and the mask to InboxResponse's
 * decoding constructor. serialize brackets InboxResponse.writeSelf with beginStructure and
 * endStructure. Both list serializers come from the lazy array InboxResponse exposes, so
 * deserialize and childSerializers get the same instances once the lazies are initialized.
 */
package app.network;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class InboxResponseSerializer implements GeneratedSerializer {

    public static final InboxResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built, since the descriptor takes this
        // serializer as its owner.
        InboxResponseSerializer inboxResponseSerializer = new InboxResponseSerializer();
        INSTANCE = inboxResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.InboxResponse", inboxResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("conversations", true);
        pluginGeneratedSerialDescriptor.addElement("requests", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Loops until decodeElementIndex returns -1; a key seen twice is decoded again and its bit
     * simply stays set. If only requests appears, seenMask is 2 and a null conversations list is
     * passed along.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = InboxResponse.getChildSerializers();
        List conversations = null;
        List requests = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                conversations = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), conversations);
                seenMask |= 1;
            } else {
                // Indices other than 0 and 1 raise UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                requests = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), requests);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new InboxResponse(seenMask, conversations, requests, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries are forced in descriptor order, so calling this initializes both lazies.
        Lazy[] childSerializers = InboxResponse.getChildSerializers();
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InboxResponse inboxResponse = (InboxResponse) obj;
        Intrinsics.checkNotNullParameter(inboxResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        InboxResponse.writeSelf(inboxResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
