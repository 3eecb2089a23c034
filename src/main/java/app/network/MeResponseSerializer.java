package app.network;

import mi.j_2;
import oi.g_2;
import qi.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class MeResponseSerializer implements z_2 {

    public static final MeResponseSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        MeResponseSerializer meResponseSerializer = new MeResponseSerializer();
        INSTANCE = meResponseSerializer;
        // user is index 0 and requestMode is index 1. The array from b() and the decode branches
        // follow this order.
        qi.w0_2 serialDesc = new qi.w0_2("com.ixsator.hams.data.network.MeResponse", meResponseSerializer, 2);
        serialDesc.l("user", false);
        serialDesc.l("requestMode", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        g_2 descriptor = MeResponseSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        boolean decoding = true;
        UserDto userDto = null;
        boolean requestMode = false;
        int i = 0;
        while (decoding) {
            int index = input.B(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The earlier userDto is passed in with the serializer. It is null unless user
                // already appeared in this input.
                userDto = (UserDto) input.x(descriptor, 0, UserDtoSerializer.INSTANCE, userDto);
                i |= 1;
            } else if (index == 1) {
                requestMode = input.i(descriptor, 1);
                // With both fields present i is 3. If requestMode is absent it stays false and bit
                // 1 stays clear.
                i |= 2;
            } else {
                throw new j_2(index);
            }
        }
        input.c(descriptor);
        return new MeResponse(i, userDto, requestMode, null);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{UserDtoSerializer.INSTANCE, qi.g_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        MeResponse value = (MeResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        g_2 descriptor = MeResponseSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        MeResponse.writeSelf(value, output, descriptor);
        output.c(descriptor);
    }
}
