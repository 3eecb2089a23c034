package app.sync5;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Generated serializer for PrivacySnap.
 */
public final class PrivacySnapSerializer implements qi.z_2 {
    public static final PrivacySnapSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        INSTANCE = new PrivacySnapSerializer();
        // The element indexes declared here, settings as 0 and counts as 1, must match the index
        // branches in a and the write order in PrivacySnap.write.
        qi.w0_2 pluginHelper = new qi.w0_2("com.example.hams.data.privacy.PrivacySnap", INSTANCE, 2);
        pluginHelper.l("settings", false);
        pluginHelper.l("counts", false);
        descriptor = pluginHelper;
    }

    @Override
    public Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 dec = decoder.a(desc);
        Lazy[] outerSerializers = PrivacySnap.getSerializers();
        Object obj0 = null;
        Object obj1 = null;
        boolean running = true;
        // Bit 1 records that settings was seen and bit 2 that counts was seen. The PrivacySnap
        // constructor rejects any mask other than 3.
        int bitmask = 0;
        int index;
        while (running) {
            index = dec.B(desc);
            // An index of -1 means the input has no more elements.
            if (index == -1) {
                running = false;
                continue;
            }
            if (index == 0) {
                Object inner = outerSerializers[0].getValue();
                obj0 = dec.x(desc, 0, (mi.a_2) inner, obj0);
                bitmask |= 1;
                continue;
            }
            if (index == 1) {
                Object inner = outerSerializers[1].getValue();
                obj1 = dec.x(desc, 1, (mi.a_2) inner, obj1);
                bitmask |= 2;
                continue;
            }
            // Any element index other than 0 or 1 fails decoding instead of being skipped.
            throw new mi.j_2(index);
        }
        // The structure is closed before the snapshot is built, so a missing field is reported
        // only after all input has been read.
        dec.c(desc);
        return new PrivacySnap(bitmask, (Map) obj0, (Map) obj1, null);
    }

    @Override
    public mi.a_2[] b() {
        Lazy[] outerSerializers = PrivacySnap.getSerializers();
        return new mi.a_2[] { (mi.a_2) outerSerializers[0].getValue(), (mi.a_2) outerSerializers[1].getValue() };
    }

    @Override
    public void c(pi.d_2 encoder, Object payload) {
        PrivacySnap obj = (PrivacySnap) payload;
        Intrinsics.checkNotNullParameter(obj, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 enc = encoder.a(desc);
        PrivacySnap.write(obj, enc, desc);
        enc.c(desc);
    }

    @Override
    public oi.g_2 d() {
        return descriptor;
    }
}
