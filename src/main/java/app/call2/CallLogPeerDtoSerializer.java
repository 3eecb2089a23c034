package app.call2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes CallLogPeerDto. It has five fields, all declared optional: id, name, handle,
 * avatar and verified.
 */
public final class CallLogPeerDtoSerializer implements qi.z_2 {
    public static final CallLogPeerDtoSerializer INSTANCE = new CallLogPeerDtoSerializer();
    private static final oi.g_2 descriptor;

    static {
        qi.w0_2 pluginGeneratedSerialDescriptor = new qi.w0_2("com.ixsator.hams.calls.CallLogPeerDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.l("id", true);
        pluginGeneratedSerialDescriptor.l("name", true);
        pluginGeneratedSerialDescriptor.l("handle", true);
        pluginGeneratedSerialDescriptor.l("avatar", true);
        // verified is declared with a string serializer, like the other four fields.
        pluginGeneratedSerialDescriptor.l("verified", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Order follows the field indexes. Only avatar and verified are wrapped with a.a_2.H.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer)};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = INSTANCE.d();
        pi.a_2 composite = decoder.a(descriptor);
        boolean reading = true;
        int seen = 0;
        String id = null;
        String name = null;
        String handle = null;
        String avatar = null;
        String verified = null;
        // Fields can arrive in any order. The bits are 1, 2, 4, 8 and 16, so seen 31 means all
        // five were read. Any other index throws mi.j_2.
        while (reading) {
            int index = composite.B(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.f(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = composite.f(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                handle = composite.f(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                // avatar and verified go through composite.d with their earlier value. id, name
                // and handle use composite.f instead.
                avatar = (String) composite.d(descriptor, 3, qi.j1_2.a, avatar);
                seen |= 8;
            } else {
                if (index != 4) {
                    throw new mi.j_2(index);
                }
                verified = (String) composite.d(descriptor, 4, qi.j1_2.a, verified);
                seen |= 16;
            }
        }
        composite.c(descriptor);
        // Values for fields that never arrived stay null here. The seen bits tell CallLogPeerDto
        // which fields were missing.
        return new CallLogPeerDto(seen, id, name, handle, avatar, verified, null);
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        CallLogPeerDto peer = (CallLogPeerDto) value;
        Intrinsics.checkNotNullParameter(peer, "value");
        oi.g_2 descriptor = INSTANCE.d();
        pi.b_2 composite = encoder.a(descriptor);
        // Which fields are emitted is decided inside write$Self$Hams_release.
        CallLogPeerDto.writeSelf(peer, composite, descriptor);
        composite.c(descriptor);
    }
}
