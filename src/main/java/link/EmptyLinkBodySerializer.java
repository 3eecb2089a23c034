/*
 * Singleton kotlinx.serialization serializer for EmptyLinkDto, an object with no elements. Its
 * descriptor declares zero elements, so decoding accepts only an empty structure. Encoding
 * delegates to EmptyLinkDto's own write method between beginStructure and endStructure.
 */
package link;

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

public final class EmptyLinkBodySerializer implements GeneratedSerializer {
    public static final EmptyLinkBodySerializer INSTANCE = new EmptyLinkBodySerializer();
    /**
     * INSTANCE is declared above this line, so it already exists when the descriptor is built with
     * it as the owning serializer.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.EmptyLinkBody", INSTANCE, 0);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // With no declared elements, the first index must be -1, the decoder's end-of-structure
        // marker. Any other index, such as a stray field in the input, raises
        // UnknownFieldException before endStructure runs.
        int decodeElementIndex = composite.decodeElementIndex(desc);
        if (decodeElementIndex != -1) {
            throw new UnknownFieldException(decodeElementIndex);
        }
        composite.endStructure(desc);
        // The seen mask is 0 because nothing was read.
        return new EmptyLinkDto(0, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for anything other than an EmptyLinkDto. A null
        // passes the cast and is then rejected by the null check.
        EmptyLinkDto self = (EmptyLinkDto) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        EmptyLinkDto.write$Self$hams_release(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
