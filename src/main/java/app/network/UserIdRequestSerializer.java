package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdRequestSerializer implements qi.z_2 {
    public static final UserIdRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        UserIdRequestSerializer userIdRequestSerializer = new UserIdRequestSerializer();
        INSTANCE = userIdRequestSerializer;
        // There is one required element, userId, at index 0.
        qi.w0_2 generatedDescriptor = new qi.w0_2("com.example.hams.data.network.UserIdRequest", (qi.z_2) userIdRequestSerializer, 1);
        generatedDescriptor.l("userId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        String userId = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop and any index other than 0 throws. If userId never appears, mask
            // stays 0 and a null userId is passed on.
            int index = input.B(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = input.f(serialDesc, 0);
                mask |= 1;
            } else {
                throw new mi.j_2(index);
            }
        }
        input.c(serialDesc);
        return new UserIdRequest(mask, userId, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        // A single string serializer matches the only element, userId at index 0.
        return new mi.a_2[]{qi.j1_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        UserIdRequest userIdRequest = (UserIdRequest) obj;
        Intrinsics.checkNotNullParameter(userIdRequest, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        UserIdRequest.writeSelf(userIdRequest, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
