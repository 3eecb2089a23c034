package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class MuteResponseSerializer implements qi.z_2 {
    public static final MuteResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        MuteResponseSerializer muteResponseSerializer = new MuteResponseSerializer();
        INSTANCE = muteResponseSerializer;
        // The descriptor has exactly one element, "mute", at index 0.
        qi.w0_2 classDesc = new qi.w0_2("com.example.hams.data.network.MuteResponse", muteResponseSerializer, 1);
        classDesc.l("mute", false);
        descriptor = classDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = d();
        pi.a_2 input = decoder.a(desc);
        int bitMask = 0;
        boolean next = true;
        MuteDto mute = null;
        while (next) {
            int index = input.B(desc);
            if (index == -1) {
                next = false;
            } else {
                // Index 0 is the only known element; any other index raises mi.j_2 carrying that
                // index.
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                mute = (MuteDto) input.x(desc, 0, MuteDtoSerializer.INSTANCE, mute);
                // Bit 0 records that mute was read. If it never appears, the mask stays 0 and
                // MuteResponse receives it that way.
                bitMask = 1;
            }
        }
        // Ends the structure after the loop, before the result is built.
        input.c(desc);
        return new MuteResponse(bitMask, mute, null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{MuteDtoSerializer.INSTANCE};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        MuteResponse muteResponse = (MuteResponse) obj;
        Intrinsics.checkNotNullParameter(muteResponse, "value");
        oi.g_2 desc = d();
        pi.b_2 output = encoder.a(desc);
        MuteResponse.write$Self$shared_release(muteResponse, output, desc);
        output.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
