package app.whisper;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class WhisperFeedSnapSerializer implements qi.z_2 {
    public static final WhisperFeedSnapSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        WhisperFeedSnapSerializer serializer = new WhisperFeedSnapSerializer();
        INSTANCE = serializer;
        // Indices follow this order: items 0, cursor 1, hasMore 2. The decode loop, writeSelf and
        // b() all depend on it.
        qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.whispers.WhisperFeedSnap", serializer, 3);
        pluginDescriptor.l("items", false);
        pluginDescriptor.l("cursor", false);
        pluginDescriptor.l("hasMore", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDescriptor = descriptor;
        pi.a_2 input = decoder.a(serialDescriptor);
        // items is decoded with the child serializer from WhisperFeedSnap, the same one b()
        // reports for index 0.
        Lazy[] childSerializers = WhisperFeedSnap.getChildSerializers();
        // Bits per field: items 1, cursor 2, hasMore 4, so a full read gives 7. The mask is passed
        // to the WhisperFeedSnap constructor unchanged.
        int mask = 0;
        boolean hasMore = false;
        List items = null;
        String cursor = null;
        int running = 1;
        while (running != 0) {
            int index = input.B(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                items = (List) input.x(serialDescriptor, 0, (mi.a_2) childSerializers[0].getValue(), items);
                mask |= 1;
            } else if (index == 1) {
                // Unlike items, cursor goes through input.d, and b() wraps its serializer in
                // a.a_2.H. Keep both sides in step if the field's type changes.
                cursor = (String) input.d(serialDescriptor, 1, qi.j1_2.a, cursor);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new mi.j_2(index);
                }
                hasMore = input.i(serialDescriptor, 2);
                mask |= 4;
            }
        }
        input.c(serialDescriptor);
        return new WhisperFeedSnap(mask, items, cursor, hasMore, (qi.f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        WhisperFeedSnap whisperFeedSnap = (WhisperFeedSnap) value;
        Intrinsics.checkNotNullParameter(whisperFeedSnap, "value");
        oi.g_2 serialDescriptor = descriptor;
        pi.b_2 output = encoder.a(serialDescriptor);
        WhisperFeedSnap.writeSelf(whisperFeedSnap, output, serialDescriptor);
        output.c(serialDescriptor);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{(mi.a_2) WhisperFeedSnap.getChildSerializers()[0].getValue(), a.a_2.H(qi.j1_2.a), qi.g_2.a};
    }
}
