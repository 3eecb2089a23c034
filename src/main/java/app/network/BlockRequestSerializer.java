/*
 * Serializes and deserializes BlockRequest, a two-element structure of a string handle and a
 * boolean block, through kotlinx.serialization. The static block builds one shared descriptor that
 * both directions use. deserialize walks the elements in whatever order the decoder yields them,
 * records each one it sees as a bit in a mask, and hands the values and the mask to BlockRequest's
 * constructor. serialize opens the structure and leaves the field writes to
 * BlockRequest.writeSelf.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BlockRequestSerializer implements GeneratedSerializer {

    public static final BlockRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlockRequestSerializer blockRequestSerializer = new BlockRequestSerializer();
        INSTANCE = blockRequestSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.BlockRequest", blockRequestSerializer, 2);
        // The false flag marks each element as not optional, so the descriptor reports both handle
        // and block as required.
        serialDesc.addElement("handle", false);
        serialDesc.addElement("block", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BlockRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        boolean block = false;
        int i = 0;
        String str = null;
        // Elements are handled in the order the decoder reports them, and a repeated element
        // overwrites the earlier value.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = input.decodeStringElement(descriptor, 0);
                // Bit 1 stands for handle and bit 2 for block: with both present the mask is 3,
                // while an input with only block gives 2.
                i |= 1;
            } else if (index == 1) {
                block = input.decodeBooleanElement(descriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The trailing null fills the constructor's marker parameter; BlockRequest's constructor
        // receives the mask as is, including an incomplete one.
        return new BlockRequest(i, str, block, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BlockRequest value = (BlockRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = BlockRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        BlockRequest.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
