package app.call2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Element indexes 0 to 4 here must match those used by CallPeer.write and the decoding
 * constructor.
 */
public final class CallPeerSerializer implements qi.z_2 {
    public static final CallPeerSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        CallPeerSerializer callPeerSerializer = new CallPeerSerializer();
        INSTANCE = callPeerSerializer;
        // All five elements are marked optional, so any of them may be absent when decoding.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.ixsator.hams.calls.CallPeer", callPeerSerializer, 5);
        serialDescriptor.l("id", true);
        serialDescriptor.l("name", true);
        serialDescriptor.l("handle", true);
        serialDescriptor.l("avatar", true);
        serialDescriptor.l("verified", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 input = decoder.a(descriptor2);
        boolean reading = true;
        int mask = 0;
        String name = null;
        String handle = null;
        String id = null;
        String verified = null;
        String avatar = null;
        while (reading) {
            // -1 means no more elements. An index above 4 throws mi.j_2.
            int index = input.B(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    id = input.f(descriptor2, 0);
                    // Each field read sets its bit. For example, reading only id and avatar gives
                    // mask 1|8 = 9, and CallPeer fills the other three with defaults.
                    mask |= 1;
                } else if (index == 1) {
                    name = input.f(descriptor2, 1);
                    mask |= 2;
                } else if (index == 2) {
                    handle = input.f(descriptor2, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // Avatar and verified go through the nullable wrapper, so they may decode to
                    // null.
                    avatar = (String) input.d(descriptor2, 3, qi.j1_2.a, avatar);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new mi.j_2(index);
                    }
                    verified = (String) input.d(descriptor2, 4, qi.j1_2.a, verified);
                    mask |= 16;
                }
            } else {
                reading = false;
            }
        }
        // Must close the structure only after the loop has consumed every element.
        input.c(descriptor2);
        return new CallPeer(mask, id, name, handle, avatar, verified, (qi.f1_2) null);
    }

    @Override
    public oi.g_2 d() {
        return descriptor;
    }

    @Override
    public mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Same order as the descriptor. Only the last two serializers are nullable.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer)};
    }

    @Override
    public void c(pi.d_2 encoder, Object value) {
        CallPeer callPeer = (CallPeer) value;
        Intrinsics.checkNotNullParameter(callPeer, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 output = encoder.a(descriptor2);
        CallPeer.write(callPeer, output, descriptor2);
        output.c(descriptor2);
    }
}
