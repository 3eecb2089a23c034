package app.account2;

import qi.j1_2;
import qi.w0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes LinkedDevice as six fields in descriptor order: id, name, ephemeral, stale,
 * lastSeenAt, current. The indices must match b() and LinkedDevice.writeSelf.
 */
public final class LinkedDeviceSerializer implements qi.z_2 {
    public static final LinkedDeviceSerializer INSTANCE = new LinkedDeviceSerializer();
    private static final oi.g_2 descriptor;

    static {
        w0_2 serialDescriptor = new w0_2("com.ixsator.hams.data.account.LinkedDevice", INSTANCE, 6);
        serialDescriptor.l("id", false);
        serialDescriptor.l("name", false);
        serialDescriptor.l("ephemeral", false);
        serialDescriptor.l("stale", false);
        serialDescriptor.l("lastSeenAt", false);
        serialDescriptor.l("current", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = descriptor;
        pi.a_2 input = decoder.a(descriptor2);
        // One bit per field read: id 1, name 2, ephemeral 4, stale 8, lastSeenAt 16, current 32,
        // so a full record gives 63. Fields that are never read stay null or false.
        int mask = 0;
        boolean reading = true;
        String id = null;
        String name = null;
        String lastSeenAt = null;
        boolean ephemeral = false;
        boolean stale = false;
        boolean current = false;
        while (reading) {
            int index = input.B(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.f(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    name = input.f(descriptor2, 1);
                    mask |= 2;
                    continue;
                case 2:
                    ephemeral = input.i(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    stale = input.i(descriptor2, 3);
                    mask |= 8;
                    continue;
                case 4:
                    lastSeenAt = input.f(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    current = input.i(descriptor2, 5);
                    mask |= 32;
                    continue;
                default:
                    // Indices above 5 throw, and -1 is the only end marker.
                    throw new mi.j_2(index);
            }
        }
        input.c(descriptor2);
        return new LinkedDevice(mask, id, name, ephemeral, stale, lastSeenAt, current, null);
    }

    @Override
    public final mi.a_2[] b() {
        j1_2 stringSerializer = j1_2.a;
        qi.g_2 booleanSerializer = qi.g_2.a;
        // All six entries are plain string or boolean serializers in field order. They must keep
        // the same order as the descriptor.
        return new mi.a_2[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, booleanSerializer};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        LinkedDevice linkedDevice = (LinkedDevice) value;
        Intrinsics.checkNotNullParameter(linkedDevice, "value");
        oi.g_2 descriptor2 = descriptor;
        pi.b_2 output = encoder.a(descriptor2);
        LinkedDevice.writeSelf(linkedDevice, output, descriptor2);
        output.c(descriptor2);
    }
}
