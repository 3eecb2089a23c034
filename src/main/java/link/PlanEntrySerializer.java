/*
 * Singleton kotlinx.serialization serializer for PlanEntry with four elements: a long off, an int
 * len, a nullable MediaHead head and a nullable string path. Deserializing loops over element
 * indices and records each element read as a bit in a seen mask. That mask goes, with the values,
 * to PlanEntry's seen-mask constructor. Serializing delegates to PlanEntry.writeSelf between
 * beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PlanEntrySerializer implements GeneratedSerializer {
    public static final PlanEntrySerializer INSTANCE = new PlanEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is added as optional, so the decoder accepts input that leaves any of them
        // out. The order of the addElement calls fixes indices 0 to 3.
        PluginGeneratedSerialDescriptor inner = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.PlanEntry", INSTANCE, 4);
        inner.addElement("off", true);
        inner.addElement("len", true);
        inner.addElement("head", true);
        inner.addElement("path", true);
        descriptor = inner;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // head and path are wrapped as nullable so that an explicit null in the input decodes
        // instead of failing.
        KSerializer headSerializer = BuiltinSerializersKt.getNullable(MediaHeadSerializer.INSTANCE);
        KSerializer pathSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, headSerializer, pathSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The locals start at 0, 0, null and null; these values are handed on for any element that
        // never appears.
        int decoding = 1;
        int seen = 0;
        long off = 0L;
        int len = 0;
        MediaHead head = null;
        String path = null;

        while (decoding != 0) {
            // -1 is the decoder's end-of-structure marker and stops the loop. Indices 0 to 3 set
            // bits 1, 2, 4 and 8, and any other index throws UnknownFieldException. If an index
            // repeats, the later value replaces the earlier one.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            // The current local is passed in as the previous value for the
                            // nullable decode.
                            path = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, path);
                            seen |= 8;
                        } else {
                            head = (MediaHead) input.decodeNullableSerializableElement(desc, 2, MediaHeadSerializer.INSTANCE, head);
                            seen |= 4;
                        }
                    } else {
                        len = input.decodeIntElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    off = input.decodeLongElement(desc, 0);
                    seen |= 1;
                }
            } else {
                decoding = 0;
            }
        }

        input.endStructure(desc);
        return new PlanEntry(seen, off, len, head, path, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        PlanEntry entry = (PlanEntry) value;
        // A null value passes the cast but is rejected here, before the structure is opened.
        Intrinsics.checkNotNullParameter(entry, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        PlanEntry.writeSelf(entry, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
