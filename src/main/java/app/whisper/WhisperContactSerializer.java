package app.whisper;

import kotlin.jvm.internal.Intrinsics;

public final class WhisperContactSerializer implements qi.z_2 {
    public static final WhisperContactSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        WhisperContactSerializer serializer = new WhisperContactSerializer();
        INSTANCE = serializer;
        // This field order fixes the indices 0 to 3 used by the decode loop, writeSelf and b().
        // Reordering one without the others misreads data.
        qi.w0_2 pluginDescriptor = new qi.w0_2("com.ixsator.hams.data.whispers.WhisperContact", serializer, 4);
        pluginDescriptor.l("user", false);
        pluginDescriptor.l("unseen", false);
        pluginDescriptor.l("latestAtMs", false);
        pluginDescriptor.l("count", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDescriptor = descriptor;
        pi.a_2 input = decoder.a(serialDescriptor);
        // Each decoded field sets its own bit: user 1, unseen 2, latestAtMs 4, count 8.
        // WhisperContact rejects anything short of 15, so a missing field fails construction; with
        // no latestAtMs the mask is 11.
        int mask = 0;
        boolean unseen = false;
        int count = 0;
        WhisperPerson user = null;
        long latestAtMs = 0L;
        int running = 1;
        while (running != 0) {
            int index = input.B(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                user = (WhisperPerson) input.x(serialDescriptor, 0, WhisperPersonSerializer.INSTANCE, user);
                mask |= 1;
            } else if (index == 1) {
                unseen = input.i(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                latestAtMs = input.v(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 throws rather than being skipped.
                    throw new mi.j_2(index);
                }
                count = input.s(serialDescriptor, 3);
                mask |= 8;
            }
        }
        input.c(serialDescriptor);
        return new WhisperContact(mask, user, unseen, latestAtMs, count, (qi.f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        WhisperContact whisperContact = (WhisperContact) value;
        Intrinsics.checkNotNullParameter(whisperContact, "value");
        oi.g_2 serialDescriptor = descriptor;
        pi.b_2 output = encoder.a(serialDescriptor);
        WhisperContact.writeSelf(whisperContact, output, serialDescriptor);
        output.c(serialDescriptor);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{WhisperPersonSerializer.INSTANCE, qi.g_2.a, qi.l0_2.a, qi.f0_2.a};
    }
}
