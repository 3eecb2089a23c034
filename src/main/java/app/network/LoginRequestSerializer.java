package app.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for LoginRequest. Element indices 0 handle, 1 password and 2 challenge must match the
 * bits in mask and the order LoginRequest.writeSelf writes.
 */
public final class LoginRequestSerializer implements qi.z_2 {
    public static final LoginRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        LoginRequestSerializer loginRequestSerializer = new LoginRequestSerializer();
        INSTANCE = loginRequestSerializer;
        qi.w0_2 generatedDescriptor = new qi.w0_2("com.example.hams.data.network.LoginRequest", (qi.z_2) loginRequestSerializer, 3);
        generatedDescriptor.l("handle", false);
        generatedDescriptor.l("password", false);
        // Only challenge is marked optional; handle and password are required.
        generatedDescriptor.l("challenge", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        String handle = null;
        String password = null;
        String challenge = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Each index sets its own bit (1, 2 or 4). -1 ends the loop and any other index
            // throws.
            int index = input.B(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                handle = input.f(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                password = input.f(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                challenge = (String) input.d(serialDesc, 2, qi.j1_2.a, challenge);
                mask |= 4;
            } else {
                throw new mi.j_2(index);
            }
        }
        input.c(serialDesc);
        // A field whose bit is clear was never read and is passed on as null.
        return new LoginRequest(mask, handle, password, challenge, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        return new mi.a_2[]{stringSerializer, stringSerializer, a.a_2.H(stringSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        LoginRequest loginRequest = (LoginRequest) obj;
        Intrinsics.checkNotNullParameter(loginRequest, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        LoginRequest.write$Self(loginRequest, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
