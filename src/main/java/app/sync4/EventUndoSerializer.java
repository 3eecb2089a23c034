/*
 * Converts EventUndo to and from kotlinx.serialization formats through a two-element descriptor
 * built once in the static initializer. Decoding reads elements in whatever order the decoder
 * reports them and records which ones were present in a bit mask. Encoding hands the per-element
 * logic to EventUndo.writeSelf.
 */
package app.sync4;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class EventUndoSerializer implements GeneratedSerializer {
    public static final EventUndoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventUndoSerializer eventUndoSerializer = new EventUndoSerializer();
        INSTANCE = eventUndoSerializer;
        // The serial name is a fixed string, so renaming or moving the Java class does not change
        // what formats record. The element count of 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.chat.data.local.EventUndo", eventUndoSerializer, 2);
        // The true argument marks the element optional, so input that lacks it still decodes.
        pluginDescriptor.addElement("edit", true);
        pluginDescriptor.addElement("react", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indices, edit at 0 and react at 1; each serializer is
        // wrapped as nullable because either field may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(EditUndoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ReactUndoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int elementIndex;
        EditUndo editUndo = null;
        boolean reading = true;
        int seenMask = 0;
        ReactUndo reactUndo = null;
        while (reading) {
            elementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        // An index the descriptor does not define cannot be mapped to a field, so
                        // decoding fails instead of dropping it.
                        throw new UnknownFieldException(elementIndex);
                    }
                    // The earlier value is handed in if the element repeats; bit 2 in seenMask
                    // records that react appeared.
                    reactUndo = (ReactUndo) composite.decodeNullableSerializableElement(serialDescriptor, 1, ReactUndoSerializer.INSTANCE, reactUndo);
                    seenMask |= 2;
                } else {
                    editUndo = (EditUndo) composite.decodeNullableSerializableElement(serialDescriptor, 0, EditUndoSerializer.INSTANCE, editUndo);
                    seenMask = 1 | seenMask;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // With only react in the input, seenMask is 2, so the result has edit set to null.
        return new EventUndo(seenMask, editUndo, reactUndo, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventUndo eventUndo = (EventUndo) value;
        Intrinsics.checkNotNullParameter(eventUndo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        EventUndo.writeSelf(eventUndo, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
