/*
 * Converts HandleCheckDto to and from any kotlinx.serialization format through one shared instance
 * and a fixed four-element descriptor. Decoding reads elements in whatever order the decoder
 * reports them and records each one read as a bit in a mask. It then passes the values and the
 * mask to the HandleCheckDto constructor. Encoding hands the field writes to
 * HandleCheckDto.write$Self$shared_release. Both directions share the static descriptor, and
 * childSerializers lists the element serializers in descriptor index order.
 */
package app.network;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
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

public final class HandleCheckDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; it is created before the descriptor so the descriptor can refer to
     * it.
     */
    public static final HandleCheckDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final HandleCheckDtoSerializer instance = new HandleCheckDtoSerializer();
        INSTANCE = instance;
        // All four elements are marked optional (true), so input may leave out any of them. Their
        // index here (available 0, reason 1, error 2, suggestions 3) drives both the decode
        // branches and the seen bits.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.HandleCheckDto", instance, 4);
        generatedDescriptor.addElement("available", true);
        generatedDescriptor.addElement("reason", true);
        generatedDescriptor.addElement("error", true);
        generatedDescriptor.addElement("suggestions", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = HandleCheckDtoSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Only slot 3, the suggestions list serializer, is read from this lazily built array.
        final Lazy[] childSerializers = HandleCheckDto.getChildSerializers();
        int readMore = 1;
        // Bit n is set once element n has been decoded; for input holding only available and
        // suggestions, seen ends as 0x1 | 0x8 = 9.
        int seen = 0;
        boolean available = false;
        String reason = null;
        String error = null;
        List suggestions = null;
        while (readMore != 0) {
            final int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                readMore = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index outside 0 to 3 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        suggestions = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), suggestions);
                        seen |= 0x8;
                    }
                    else {
                        error = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, error);
                        seen |= 0x4;
                    }
                }
                else {
                    reason = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reason);
                    seen |= 0x2;
                }
            }
            else {
                available = input.decodeBooleanElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        input.endStructure(descriptor);
        // Elements never read stay at false or null here; seen goes along with them, and the
        // trailing null fills the marker parameter.
        return new HandleCheckDto(seen, available, reason, error, suggestions, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = HandleCheckDto.getChildSerializers();
        // The order must match the descriptor indexes; reason and error are wrapped as nullable
        // strings, and suggestions reuses the lazy list serializer.
        return new KSerializer[] { BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)childSerializers[3].getValue() };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HandleCheckDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final HandleCheckDto handleCheckDto = (HandleCheckDto)value;
        // A null value fails here, before any structure is opened.
        Intrinsics.checkNotNullParameter(handleCheckDto, "value");
        final SerialDescriptor descriptor = HandleCheckDtoSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // The field writes happen between beginStructure and endStructure, which must stay paired
        // around them.
        HandleCheckDto.write$Self$shared_release(handleCheckDto, output, descriptor);
        output.endStructure(descriptor);
    }
}
