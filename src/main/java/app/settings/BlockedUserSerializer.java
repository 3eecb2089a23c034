package app.settings;

import qi.j1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element names and their order 0 to 3 must match the index cases in a() and the serializer order
 * in b().
 */
public final class BlockedUserSerializer implements qi.z_2 {
    public static final BlockedUserSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        BlockedUserSerializer instance = new BlockedUserSerializer();
        INSTANCE = instance;
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.app.ui.settings.BlockedUser", instance, 4);
        serialDescriptor.l("id", false);
        serialDescriptor.l("name", false);
        serialDescriptor.l("handle", false);
        serialDescriptor.l("avatar", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = BlockedUserSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        String id = null;
        String name = null;
        String handle = null;
        String avatar = null;
        // Each element read sets one bit in i: id 1, name 2, handle 4, avatar 8. Reading all four
        // gives 15, which BlockedUser receives.
        int reading = 1;
        int i = 0;
        while (reading != 0) {
            int index = input.B(descriptor);
            // -1 ends the loop; any index other than 0 to 3 throws mi.j_2.
            if (index == -1) {
                reading = 0;
                continue;
            }

            switch (index) {
                case 0:
                    i |= 1;
                    id = input.f(descriptor, 0);
                    break;
                case 1:
                    i |= 2;
                    name = input.f(descriptor, 1);
                    break;
                case 2:
                    i |= 4;
                    handle = input.f(descriptor, 2);
                    break;
                case 3:
                    // avatar is the only element read with input.d, which also takes its previous
                    // value; the other three use input.f.
                    avatar = (String) input.d(descriptor, 3, j1_2.a, avatar);
                    i |= 8;
                    break;
                default:
                    throw new mi.j_2(index);
            }
        }
        input.c(descriptor);
        return new BlockedUser(i, id, name, handle, avatar, null);
    }

    @Override
    public final mi.a_2[] b() {
        j1_2 stringSerializer = j1_2.a;
        // The fourth serializer is the string serializer wrapped by a.a_2.H, matching how avatar
        // is read.
        return new mi.a_2[] {stringSerializer, stringSerializer, stringSerializer, a.a_2.H(stringSerializer) };
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        BlockedUser user = (BlockedUser) value;
        Intrinsics.checkNotNullParameter(user, "value");
        oi.g_2 descriptor = BlockedUserSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        BlockedUser.writeSelf(user, output, descriptor);
        output.c(descriptor);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
