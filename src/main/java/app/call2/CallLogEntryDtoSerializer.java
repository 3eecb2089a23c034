package app.call2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for CallLogEntryDto. Here kind, status, direction and startedAt are plain strings
 * rather than typed values.
 */
public final class CallLogEntryDtoSerializer implements qi.z_2 {
    private static final oi.g_2 descriptor;
    public static final CallLogEntryDtoSerializer INSTANCE = new CallLogEntryDtoSerializer();

    static {
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.messenger.calls.CallLogEntryDto", INSTANCE, 8);
        serialDescriptor.l("id", false);
        serialDescriptor.l("conversationId", false);
        // This field and all the ones after it are registered with true. Input carrying only id
        // and conversationId therefore decodes with mask 3 (bits 0 and 1).
        serialDescriptor.l("kind", true);
        serialDescriptor.l("status", true);
        serialDescriptor.l("direction", true);
        serialDescriptor.l("durationMs", true);
        serialDescriptor.l("startedAt", true);
        serialDescriptor.l("peer", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = CallLogEntryDtoSerializer.descriptor;
        pi.a_2 compositeDecoder = decoder.a(descriptor);
        CallLogPeerDto peer = null;
        String id = null;
        String conversationId = null;
        String kind = null;
        String status = null;
        String direction = null;
        String startedAt = null;
        boolean running = true;
        // Bit i records that field i was read. The mask goes to the CallLogEntryDto constructor
        // unchecked here.
        int mask = 0;
        long durationMs = 0;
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
                    kind = compositeDecoder.f(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    status = compositeDecoder.f(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    direction = compositeDecoder.f(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    durationMs = compositeDecoder.v(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    // startedAt is read as a string, whereas CallLogEntry keeps startedAtMs as a
                    // long.
                    startedAt = compositeDecoder.f(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // The peer decoded so far is passed back in.
                    peer = (CallLogPeerDto) compositeDecoder.x(descriptor, 7, CallLogPeerDtoSerializer.INSTANCE, peer);
                    mask |= 128;
                    break;
                default:
                    // Any index other than -1 or 0–7 throws here.
                    throw new mi.j_2(index);
            }
        }
        compositeDecoder.c(descriptor);
        return new CallLogEntryDto(mask, id, conversationId, kind, status, direction, durationMs, startedAt, peer, null);
    }

    @Override
    public final mi.a_2[] b() {
        // Eight entries in index order. Only index 5 (durationMs) uses qi.l0_2.a, and only index 7
        // uses the peer serializer.
        return new mi.a_2[]{qi.j1_2.a, qi.j1_2.a, qi.j1_2.a, qi.j1_2.a, qi.j1_2.a, qi.l0_2.a, qi.j1_2.a, CallLogPeerDtoSerializer.INSTANCE};
    }

    @Override
    public final void c(pi.d_2 encoder, Object o) {
        CallLogEntryDto value = (CallLogEntryDto) o;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor = CallLogEntryDtoSerializer.descriptor;
        pi.b_2 compositeEncoder = encoder.a(descriptor);
        CallLogEntryDto.write$Self$Hams_release(value, compositeEncoder, descriptor);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
