/*
 * Maps a request carrying one required string id to and from kotlinx.serialization composite form.
 * The static block builds the only shared instance and a one-element descriptor. Decoding reads
 * the id and a presence flag and passes both to the NoticeSeenRequest constructor. Encoding runs
 * NoticeSeenRequest's write method between beginStructure and endStructure.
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

public final class NoticeSeenRequestSerializer implements GeneratedSerializer {
    public static final NoticeSeenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NoticeSeenRequestSerializer noticeSeenRequestSerializer = new NoticeSeenRequestSerializer();
        INSTANCE = noticeSeenRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.NoticeSeenRequest", noticeSeenRequestSerializer, 1);
        // The false flag marks id as non-optional, so the descriptor reports it as required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // This is a plain non-nullable string serializer, so id is read as a string and never as a
        // nullable element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean decoding = true;
        int seen = 0;
        String id = null;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                // With only one element, setting seen to 1 marks the same bit an or would. A
                // repeated id key simply overwrites id.
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // If id never arrived, seen is 0 and id is null when passed to the constructor.
        return new NoticeSeenRequest(seen, id, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        NoticeSeenRequest.write$Self((NoticeSeenRequest) obj, output, desc);
        output.endStructure(desc);
    }
}
