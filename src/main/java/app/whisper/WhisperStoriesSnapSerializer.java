package app.whisper;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Serializer for WhisperStoriesSnap, which has a single property, byAuthor, at index 0.
 */
public final class WhisperStoriesSnapSerializer implements qi.z_2 {

    public static final WhisperStoriesSnapSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        WhisperStoriesSnapSerializer whisperStoriesSnapSerializer = new WhisperStoriesSnapSerializer();
        INSTANCE = whisperStoriesSnapSerializer;
        qi.w0_2 builder = new qi.w0_2("com.ixsator.hams.data.whispers.WhisperStoriesSnap", whisperStoriesSnapSerializer, 1);
        builder.l("byAuthor", false);
        descriptor = builder;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = WhisperStoriesSnapSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        Lazy[] childSerializers = WhisperStoriesSnap.getChildSerializers();
        int reading = 1;
        // seen becomes 1 once byAuthor is read. If byAuthor never appears, the snapshot
        // constructor receives 0.
        int seen = 0;
        Map map = null;
        while (reading != 0) {
            int index = input.B(descriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // Any index other than 0 or -1 throws mi.j_2.
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                map = (Map) input.x(descriptor, 0, (mi.a_2) childSerializers[0].getValue(), map);
                seen = 1;
            }
        }
        input.c(descriptor);
        return new WhisperStoriesSnap(seen, map, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        // Must return the same serializer that decoding uses for index 0.
        return new mi.a_2[]{(mi.a_2) WhisperStoriesSnap.getChildSerializers()[0].getValue()};
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        WhisperStoriesSnap snap = (WhisperStoriesSnap) value;
        Intrinsics.checkNotNullParameter(snap, "value");
        oi.g_2 descriptor = WhisperStoriesSnapSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        WhisperStoriesSnap.write$Self(snap, output, descriptor);
        output.c(descriptor);
    }
}
