package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class WhisperViewerDtoSerializer implements qi.z_2 {

    public static final WhisperViewerDtoSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        WhisperViewerDtoSerializer obj = new WhisperViewerDtoSerializer();
        INSTANCE = obj;
        // Two elements, both registered with false: user at index 0 and viewedAt at index 1.
        qi.w0_2 classDesc = new qi.w0_2("com.ixsator.hams.data.network.WhisperViewerDto", obj, 2);
        classDesc.l("user", false);
        classDesc.l("viewedAt", false);
        descriptor = classDesc;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{UserDtoSerializer.INSTANCE, qi.j1_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        WhisperViewerDto self = (WhisperViewerDto) value;
        Intrinsics.checkNotNullParameter(self, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        WhisperViewerDto.writeSelf(self, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        // seen0 only drives the loop. seen gets bit 1 for user and bit 2 for viewedAt, so a body
        // with both present gives 3.
        int seen0 = 1;
        UserDto user = null;
        String viewedAt = null;
        int seen = 0;
        while (seen0 != 0) {
            int index = input.B(serialDesc);
            if (index == -1) {
                seen0 = 0;
            } else if (index == 0) {
                // user is read with input.x and UserDtoSerializer, unlike viewedAt, which is read
                // as a plain string with input.f.
                user = (UserDto) input.x(serialDesc, 0, UserDtoSerializer.INSTANCE, user);
                seen |= 1;
            } else if (index != 1) {
                throw new mi.j_2(index);
            } else {
                viewedAt = input.f(serialDesc, 1);
                seen |= 2;
            }
        }
        input.c(serialDesc);
        return new WhisperViewerDto(seen, user, viewedAt, null);
    }
}
