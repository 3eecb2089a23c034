package app.call2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Serializer for CallLogEntry. The field indexes 0–7 set up below must match the case labels in a,
 * the order of the array in b and the write order in CallLogEntry.writeSelf.
 */
public final class CallLogEntrySerializer implements qi.z_2 {
    private static final oi.g_2 descriptor;
    public static final CallLogEntrySerializer INSTANCE = new CallLogEntrySerializer();

    static {
        // The 8 must equal the number of fields registered below.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.messenger.calls.CallLogEntry", INSTANCE, 8);
        // Every field here is registered with false, unlike CallLogEntryDtoSerializer, where kind
        // through peer pass true.
        serialDescriptor.l("id", false);
        serialDescriptor.l("conversationId", false);
        serialDescriptor.l("kind", false);
        serialDescriptor.l("status", false);
        serialDescriptor.l("outgoing", false);
        serialDescriptor.l("durationMs", false);
        serialDescriptor.l("startedAtMs", false);
        serialDescriptor.l("peer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = CallLogEntrySerializer.descriptor;
        pi.a_2 compositeDecoder = decoder.a(descriptor);
        Lazy[] childSerializers = CallLogEntry.getChildSerializers();
        CallKind kind = null;
        CallPeer peer = null;
        String id = null;
        String conversationId = null;
        String status = null;
        // Each decoded index i sets bit i, so a complete entry gives 255 (all eight bits). The
        // CallLogEntry constructor rejects any other mask.
        int mask = 0;
        boolean outgoing = false;
        long durationMs = 0;
        long startedAtMs = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.B(descriptor);
            switch (index) {
                // -1 marks the end of the structure
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.f(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    conversationId = compositeDecoder.f(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // Index 2 is the only slot with a serializer in getChildSerializers. The kind
                    // decoded so far is passed back in.
                    kind = (CallKind) compositeDecoder.x(descriptor, 2, (mi.a_2) childSerializers[2].getValue(), kind);
                    mask |= 4;
                    break;
                case 3:
                    status = compositeDecoder.f(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    outgoing = compositeDecoder.i(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    durationMs = compositeDecoder.v(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    startedAtMs = compositeDecoder.v(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    peer = (CallPeer) compositeDecoder.x(descriptor, 7, CallPeerSerializer.INSTANCE, peer);
                    mask |= 128;
                    break;
                default:
                    // Any index other than -1 or 0–7 throws here.
                    throw new mi.j_2(index);
            }
        }
        // This is reached only after -1 ends the loop. An exception while decoding a field skips
        // it.
        compositeDecoder.c(descriptor);
        // The trailing null fills the marker parameter, which the constructor never reads.
        return new CallLogEntry(mask, id, conversationId, kind, status, outgoing, durationMs, startedAtMs, peer, null);
    }

    @Override
    public final mi.a_2[] b() {
        Lazy[] childSerializers = CallLogEntry.getChildSerializers();
        // This has one entry per field index, in descriptor order. Index 2 uses the same lazy kind
        // serializer as decoding.
        return new mi.a_2[]{qi.j1_2.a, qi.j1_2.a, (mi.a_2) childSerializers[2].getValue(), qi.j1_2.a, qi.g_2.a, qi.l0_2.a, qi.l0_2.a, CallPeerSerializer.INSTANCE};
    }

    @Override
    public final void c(pi.d_2 encoder, Object o) {
        CallLogEntry value = (CallLogEntry) o;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor = CallLogEntrySerializer.descriptor;
        pi.b_2 compositeEncoder = encoder.a(descriptor);
        // The field order lives in writeSelf, so changing the descriptor means changing writeSelf
        // too.
        CallLogEntry.writeSelf(value, compositeEncoder, descriptor);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
