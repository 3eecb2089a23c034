/*
 * kotlinx.serialization serializer for Peer, a structure of three string elements: id, handle and
 * name. The static block creates the single INSTANCE together with its descriptor. deserialize
 * reads elements in whatever order the decoder yields them and records which ones arrived in a bit
 * mask. serialize hands the field writing to Peer itself.
 */
package link;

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

public final class PeerSerializer implements GeneratedSerializer {
    public static final PeerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PeerSerializer peerSerializer = new PeerSerializer();
        INSTANCE = peerSerializer;
        // The element order given here fixes the indices 0, 1 and 2 that deserialize matches. All
        // three elements are declared non-optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.messenger.data.link.LinkBundle.Peer", peerSerializer, 3);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("handle", false);
        pluginDescriptor.addElement("name", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean reading = true;
        String id = null;
        String handle = null;
        String name = null;
        // Bit 1 marks id, 2 handle and 4 name. For example, input holding only id and name leaves
        // seen at 5.
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal, CompositeDecoder.DECODE_DONE, which
            // ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                handle = compositeDecoder.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index other than the three declared elements aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                name = compositeDecoder.decodeStringElement(descriptor2, 2);
                seen |= 4;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Fields that never arrived are passed as null, together with the seen mask, to Peer's
        // constructor.
        return new Peer(seen, id, handle, name, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer for each element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Peer peer = (Peer) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Peer writes its own elements into the open structure. endStructure must follow so the
        // encoder closes it.
        Peer.write$Self$app_debug(peer, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
