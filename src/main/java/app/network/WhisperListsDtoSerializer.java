/*
 * Converts WhisperListsDto objects, which have four optional list elements (people, close, hide
 * and mute), through one shared serializer instance. deserialize reads elements in any order and
 * fetches each list's serializer from WhisperListsDto's lazy table by element index. It records
 * presence bits and passes them with the lists to the WhisperListsDto constructor. serialize wraps
 * WhisperListsDto.writeSelf in beginStructure and endStructure.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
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

public final class WhisperListsDtoSerializer implements GeneratedSerializer {
    public static final WhisperListsDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperListsDtoSerializer whisperListsDtoSerializer = new WhisperListsDtoSerializer();
        INSTANCE = whisperListsDtoSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperListsDto", whisperListsDtoSerializer, 4);
        // All four elements are optional, so an empty structure reaches the constructor with mask
        // 0 and every list null.
        serialDesc.addElement("people", true);
        serialDesc.addElement("close", true);
        serialDesc.addElement("hide", true);
        serialDesc.addElement("mute", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The table from WhisperListsDto.childSerializers() is indexed by element position, so
        // slot n must hold the serializer for element n.
        Lazy[] lazySerializers = WhisperListsDto.childSerializers();
        boolean decoding = true;
        int i = 0;
        List people = null;
        List close = null;
        List hide = null;
        List mute = null;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            // The nested tests act as a switch: -1 ends the loop, 0 to 3 pick a list, and any
            // other index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Each read passes the list decoded so far as the previous value and sets
                        // bit 1 shifted by the index, for example 4 for hide.
                        close = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), close);
                        i |= 2;
                    } else if (index == 2) {
                        hide = (List) composite.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), hide);
                        i |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        mute = (List) composite.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), mute);
                        i |= 8;
                    }
                } else {
                    people = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), people);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(desc);
        // Lists that never appeared are passed as null alongside the mask.
        return new WhisperListsDto(i, people, close, hide, mute, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = WhisperListsDto.childSerializers();
        // Resolves every lazy entry in index order, so the descriptor's elements and these
        // serializers line up one to one.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperListsDto lists = (WhisperListsDto) obj;
        Intrinsics.checkNotNullParameter(lists, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        WhisperListsDto.writeSelf(lists, composite, desc);
        composite.endStructure(desc);
    }
}
