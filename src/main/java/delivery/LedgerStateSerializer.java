package delivery;

import java.util.List;

import qi.f1_2;
import qi.l0_2;
import qi.w0_2;
import qi.z_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Serializer for LedgerState's seven fields. The index order here must match getChildSerializers,
 * the decoder switch and writeSelf.
 */
public final class LedgerStateSerializer implements z_2 {
    public static final LedgerStateSerializer INSTANCE = new LedgerStateSerializer();
    private static final oi.g_2 descriptor;

    static {
        // Every field is registered with true, and the LedgerState constructor fills in a default
        // for each field missing from the input.
        w0_2 serialDescriptor = new w0_2("com.ixsator.hams.data.delivery.LedgerState", INSTANCE, 7);
        serialDescriptor.l("pushSinceMs", true);
        serialDescriptor.l("wakes", true);
        serialDescriptor.l("suspects", true);
        serialDescriptor.l("late", true);
        serialDescriptor.l("missed", true);
        serialDescriptor.l("deprioritized", true);
        serialDescriptor.l("dismissedAtMs", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final mi.a_2[] b() {
        // Slots 1 to 5 hold the list serializers. Slots 0 and 6 are null in that array, so the two
        // Long fields use l0_2.a here instead.
        Lazy[] serializers = LedgerState.getChildSerializers();
        return new mi.a_2[]{a.a_2.H(l0_2.a), (mi.a_2) serializers[1].getValue(), (mi.a_2) serializers[2].getValue(), (mi.a_2) serializers[3].getValue(), (mi.a_2) serializers[4].getValue(), (mi.a_2) serializers[5].getValue(), a.a_2.H(l0_2.a)};
    }

    /**
     * Reads fields in whatever order the input gives them and records each index as bit 1 << index
     * in seenMask. For example, input holding only wakes and missed yields 2 | 16 = 18, so the
     * other five fields take their defaults.
     */
    @Override
    public final Object a(pi.c_2 decoder) {
        int nextMask;
        int pendingMask;
        oi.g_2 serialDescriptor = descriptor;
        pi.a_2 input = decoder.a(serialDescriptor);
        Lazy[] serializers = LedgerState.getChildSerializers();
        boolean reading = true;
        int seenMask = 0;
        Object pushSinceMs = null;
        Object wakes = null;
        Object suspects = null;
        Object late = null;
        Object missed = null;
        Object deprioritized = null;
        Object dismissedAtMs = null;
        while (reading) {
            // -1 ends the loop, and any index above 6 throws mi.j_2.
            int index = input.B(serialDescriptor);
            if (index != -1) {
                Lazy[] currentSerializers = serializers;
                switch (index) {
                    case 0:
                        nextMask = seenMask | 1;
                        pushSinceMs = (Long) input.d(serialDescriptor, 0, l0_2.a, pushSinceMs);
                        pendingMask = seenMask;
                        break;
                    case 1:
                        wakes = input.x(serialDescriptor, 1, (mi.a_2) currentSerializers[1].getValue(), wakes);
                        nextMask = seenMask | 2;
                        pendingMask = seenMask;
                        break;
                    case 2:
                        nextMask = seenMask | 4;
                        pendingMask = seenMask;
                        suspects = input.x(serialDescriptor, 2, (mi.a_2) currentSerializers[2].getValue(), suspects);
                        break;
                    case 3:
                        nextMask = seenMask | 8;
                        pendingMask = seenMask;
                        late = input.x(serialDescriptor, 3, (mi.a_2) currentSerializers[3].getValue(), late);
                        break;
                    case 4:
                        missed = input.x(serialDescriptor, 4, (mi.a_2) currentSerializers[4].getValue(), missed);
                        pendingMask = seenMask | 16;
                        nextMask = pendingMask;
                        break;
                    case 5:
                        pendingMask = seenMask | 32;
                        deprioritized = input.x(serialDescriptor, 5, (mi.a_2) currentSerializers[5].getValue(), deprioritized);
                        nextMask = pendingMask;
                        break;
                    case 6:
                        pendingMask = seenMask | 64;
                        nextMask = pendingMask;
                        dismissedAtMs = (Long) input.d(serialDescriptor, 6, l0_2.a, dismissedAtMs);
                        break;
                    default:
                        throw new mi.j_2(index);
                }
                seenMask = nextMask;
                serializers = currentSerializers;
            } else {
                reading = false;
            }
        }
        // Called once after the loop, pairing with decoder.a above.
        input.c(serialDescriptor);
        // seenMask tells the constructor which locals came from the input. Unset fields get null
        // or ch.s_2.U whatever the local holds.
        return new LedgerState(seenMask, (Long) pushSinceMs, (List) wakes, (List) suspects, (List) late, (List) missed, (List) deprioritized, (Long) dismissedAtMs, (f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    /**
     * Which fields get written is decided in writeSelf, which can omit values equal to their
     * defaults.
     */
    @Override
    public final void c(pi.d_2 encoder, Object value) {
        LedgerState ledgerState = (LedgerState) value;
        Intrinsics.checkNotNullParameter(ledgerState, "value");
        pi.b_2 output = encoder.a(descriptor);
        LedgerState.writeSelf(ledgerState, (pi.b_2) output, (oi.g_2) descriptor);
        output.c((oi.g_2) descriptor);
    }
}
