/*
 * Converts EditUndo to and from any kotlinx.serialization format through one shared instance and a
 * fixed seven-element descriptor. Decoding accepts elements in whatever order the decoder yields
 * them and records each one's presence in a bit mask. It leaves the required-field check to
 * EditUndo's mask constructor. Encoding delegates field writing to EditUndo.writeSelf. Element
 * indices must stay aligned across the descriptor, childSerializers, deserialize and writeSelf.
 */
package app.sync4;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class EditUndoSerializer implements GeneratedSerializer {

    public static final EditUndoSerializer INSTANCE = new EditUndoSerializer();

    /**
     * Built once in the static block; the same descriptor is passed to every structure and element
     * call below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here; moving the
        // block above that field would pass null.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.local.EditUndo", INSTANCE, 7);
        // Elements are added in index order 0 to 6. The boolean marks meta and editedAtMs as
        // optional, so their absence is not treated as an error.
        pluginDescriptor.addElement("senderId", false);
        pluginDescriptor.addElement("msgId", false);
        pluginDescriptor.addElement("body", false);
        pluginDescriptor.addElement("meta", true);
        pluginDescriptor.addElement("edited", false);
        pluginDescriptor.addElement("editedAtMs", true);
        pluginDescriptor.addElement("atMs", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableString, BooleanSerializer.INSTANCE, nullableLong, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor seq = descriptor;
        CompositeDecoder decodeElementIndex = decoder.beginStructure(seq);
        String str = null;
        // The starting values for editedFlag and atMs never reach an object when their elements
        // are absent. Both elements are required, so their missing bits make the constructor
        // throw.
        boolean editedFlag = false;
        long atMs = 0;
        int bits = 0;
        boolean loop = true;
        String str2 = null;
        String meta = null;
        Long editedAtMs = null;
        String str4 = null;
        while (loop) {
            // Returns the next element index, or -1 once the structure has no more elements.
            int idx = decodeElementIndex.decodeElementIndex(seq);
            switch (idx) {
                case -1:
                    loop = false;
                    continue;
                case 0:
                    str = decodeElementIndex.decodeStringElement(seq, 0);
                    // Each case sets the bit 1 << index, so a fully populated input yields bits =
                    // 127.
                    bits |= 1;
                    continue;
                case 1:
                    str2 = decodeElementIndex.decodeStringElement(seq, 1);
                    bits |= 2;
                    continue;
                case 2:
                    // Index 2 is the body. It is stored in str4, which is passed in the body
                    // position below.
                    str4 = decodeElementIndex.decodeStringElement(seq, 2);
                    bits |= 4;
                    continue;
                case 3:
                    // The value read so far is passed as the previous value, in case the element
                    // appears more than once.
                    meta = (String) decodeElementIndex.decodeNullableSerializableElement(seq, 3, StringSerializer.INSTANCE, meta);
                    bits |= 8;
                    continue;
                case 4:
                    editedFlag = decodeElementIndex.decodeBooleanElement(seq, 4);
                    bits |= 16;
                    continue;
                case 5:
                    editedAtMs = (Long) decodeElementIndex.decodeNullableSerializableElement(seq, 5, LongSerializer.INSTANCE, editedAtMs);
                    bits |= 32;
                    continue;
                case 6:
                    atMs = decodeElementIndex.decodeLongElement(seq, 6);
                    bits |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 aborts decoding.
                    throw new UnknownFieldException(idx);

            }
        }
        decodeElementIndex.endStructure(seq);
        // A missing required element throws here from the constructor, after the structure has
        // already been ended.
        return new EditUndo(bits, str, str2, str4, meta, editedFlag, editedAtMs, atMs, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null check, so a value of another type fails with
        // ClassCastException rather than the null check.
        EditUndo editUndo = (EditUndo) obj;
        Intrinsics.checkNotNullParameter(editUndo, "value");
        SerialDescriptor seq = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(seq);
        // writeSelf runs between beginStructure and endStructure, so its elements are written as
        // part of this object.
        EditUndo.writeSelf(editUndo, beginStructure, seq);
        beginStructure.endStructure(seq);
    }


}
