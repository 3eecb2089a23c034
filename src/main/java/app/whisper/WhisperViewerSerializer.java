package app.whisper;

import kotlin.jvm.internal.Intrinsics;

public final class WhisperViewerSerializer implements qi.z_2 {
    public static final WhisperViewerSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        WhisperViewerSerializer serializer = new WhisperViewerSerializer();
        INSTANCE = serializer;
        // The declared order gives person index 0 and viewedAtMs index 1. The decode loop,
        // WhisperViewer.writeSelf and b() must keep the same order.
        qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.whispers.WhisperViewer", serializer, 2);
        pluginDescriptor.l("person", false);
        pluginDescriptor.l("viewedAtMs", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDescriptor = descriptor;
        pi.a_2 input = decoder.a(serialDescriptor);
        // person sets bit 1 and viewedAtMs sets bit 2. WhisperViewer needs both, so the mask must
        // reach 3 or construction fails.
        int mask = 0;
        WhisperPerson person = null;
        long viewedAtMs = 0L;
        int running = 1;
        while (running != 0) {
            int index = input.B(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                person = (WhisperPerson) input.x(serialDescriptor, 0, WhisperPersonSerializer.INSTANCE, person);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Unknown indices throw instead of being ignored.
                    throw new mi.j_2(index);
                }
                viewedAtMs = input.v(serialDescriptor, 1);
                mask |= 2;
            }
        }
        input.c(serialDescriptor);
        return new WhisperViewer(mask, person, viewedAtMs, (qi.f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        WhisperViewer whisperViewer = (WhisperViewer) value;
        Intrinsics.checkNotNullParameter(whisperViewer, "value");
        oi.g_2 serialDescriptor = descriptor;
        pi.b_2 output = encoder.a(serialDescriptor);
        WhisperViewer.writeSelf(whisperViewer, output, serialDescriptor);
        output.c(serialDescriptor);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{WhisperPersonSerializer.INSTANCE, qi.l0_2.a};
    }
}
