/*
 * Encodes and decodes PrivacySnap as a structure of two required map elements, settings at index 0
 * and counts at index 1. Decoding accepts the elements in any order and records which ones arrived
 * in a bitmask. The required-field check is left to PrivacySnap's four-argument constructor, and
 * encoding hands the element writes to PrivacySnap.write.
 */
package app.sync5;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer for PrivacySnap.
 */
public final class PrivacySnapSerializer implements GeneratedSerializer {
    public static final PrivacySnapSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor is given the serializer itself; false
        // marks each element as not optional.
        INSTANCE = new PrivacySnapSerializer();
        PluginGeneratedSerialDescriptor pluginHelper = new PluginGeneratedSerialDescriptor("com.example.hams.data.privacy.PrivacySnap", INSTANCE, 2);
        pluginHelper.addElement("settings", false);
        pluginHelper.addElement("counts", false);
        descriptor = pluginHelper;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] outerSerializers = PrivacySnap.getSerializers();
        Object obj0 = null;
        Object obj1 = null;
        boolean running = true;
        int bitmask = 0;
        int index;
        while (running) {
            // -1 means the input has no more elements, and it is the only way out of the loop.
            index = dec.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
                continue;
            }
            if (index == 0) {
                Object inner = outerSerializers[0].getValue();
                // A repeated index passes the earlier value in as the previous value, and the bit
                // is simply set again.
                obj0 = dec.decodeSerializableElement(desc, 0, (KSerializer) inner, obj0);
                bitmask |= 1;
                continue;
            }
            if (index == 1) {
                Object inner = outerSerializers[1].getValue();
                obj1 = dec.decodeSerializableElement(desc, 1, (KSerializer) inner, obj1);
                bitmask |= 2;
                continue;
            }
            // Any index other than 0, 1 or -1 aborts decoding.
            throw new UnknownFieldException(index);
        }
        dec.endStructure(desc);
        // If an element never arrived, its map is still null and its bit unset (e.g. bitmask 2
        // when only counts was read), so the constructor throws.
        return new PrivacySnap(bitmask, (Map) obj0, (Map) obj1, null);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] outerSerializers = PrivacySnap.getSerializers();
        return new KSerializer[] { (KSerializer) outerSerializers[0].getValue(), (KSerializer) outerSerializers[1].getValue() };
    }

    @Override
    public void serialize(Encoder encoder, Object payload) {
        PrivacySnap obj = (PrivacySnap) payload;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        PrivacySnap.write(obj, enc, desc);
        enc.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
