package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUserDtoSerializer implements qi.z_2 {
    public static final ContactUserDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        ContactUserDtoSerializer contactUserDtoSerializer = new ContactUserDtoSerializer();
        INSTANCE = contactUserDtoSerializer;
        // There are seven elements. id, handle and name are registered with false, and the rest
        // with true. The decode indexes 0 to 6 follow this order.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.ContactUserDto", contactUserDtoSerializer, 7);
        serialDescriptor.l("id", false);
        serialDescriptor.l("handle", false);
        serialDescriptor.l("name", false);
        serialDescriptor.l("bio", true);
        serialDescriptor.l("avatar", true);
        serialDescriptor.l("joinedAt", true);
        serialDescriptor.l("verified", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = descriptor;
        pi.a_2 composite = decoder.a(descriptor2);
        boolean reading = true;
        // one bit per element that was present in the input
        int seen = 0;
        String id = null;
        String handle = null;
        String name = null;
        String bio = null;
        String avatar = null;
        String joinedAt = null;
        String verified = null;
        while (reading) {
            int index = composite.B(descriptor2);
            // Index -1 ends the loop. Anything outside 0 to 6 reaches default and throws mi.j_2.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The first three elements are read with f, to match the plain string entries
                    // at positions 0 to 2 in b().
                    id = composite.f(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    handle = composite.f(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = composite.f(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Indexes 3 to 6 go through d with their prior value, to match the nullable
                    // entries in b().
                    bio = (String) composite.d(descriptor2, 3, qi.j1_2.a, bio);
                    seen |= 8;
                    break;
                case 4:
                    avatar = (String) composite.d(descriptor2, 4, qi.j1_2.a, avatar);
                    seen |= 16;
                    break;
                case 5:
                    joinedAt = (String) composite.d(descriptor2, 5, qi.j1_2.a, joinedAt);
                    seen |= 32;
                    break;
                case 6:
                    verified = (String) composite.d(descriptor2, 6, qi.j1_2.a, verified);
                    seen |= 64;
                    break;
                default:
                    throw new mi.j_2(index);
            }
        }
        composite.c(descriptor2);
        // seen carries up to seven bits. All present gives 127, and only id, handle and name gives
        // 7.
        return new ContactUserDto(seen, id, handle, name, bio, avatar, joinedAt, verified, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object o) {
        ContactUserDto value = (ContactUserDto) o;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor2 = descriptor;
        pi.b_2 composite = encoder.a(descriptor2);
        ContactUserDto.writeSelf(value, composite, descriptor2);
        composite.c(descriptor2);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Positions must line up with the descriptor indexes. Only the last four are nullable.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
