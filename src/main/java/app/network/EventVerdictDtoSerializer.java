package app.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * Seven elements: eventId and status at 0 and 1, then acceptedAt, legacyId, code, error and ref at
 * 2 to 6.
 */
public final class EventVerdictDtoSerializer implements qi.z_2 {
    public static final EventVerdictDtoSerializer INSTANCE = new EventVerdictDtoSerializer();
    private static final oi.g_2 descriptor;

    static {
        qi.w0_2 builder = new qi.w0_2("com.ixsator.hams.data.network.EventVerdictDto", INSTANCE, 7);
        builder.l("eventId", false);
        builder.l("status", false);
        builder.l("acceptedAt", true);
        builder.l("legacyId", true);
        builder.l("code", true);
        builder.l("error", true);
        builder.l("ref", true);
        descriptor = builder;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 input = decoder.a(desc);
        boolean running = true;
        String eventId = null;
        String status = null;
        String acceptedAt = null;
        String legacyId = null;
        String code = null;
        String error = null;
        String ref = null;
        int seen = 0;
        // seen gets bit 1 << index for each element read, from eventId 1 and status 2 up to ref
        // 64. -1 ends the loop, and any index outside 0 to 6 throws mi.j_2.
        while (running) {
            int index = input.B(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    eventId = input.f(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    status = input.f(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // The nullable elements hand their current value to input.d and take back its
                    // result, so a repeated index replaces the earlier value.
                    acceptedAt = (String) input.d(desc, 2, qi.j1_2.a, acceptedAt);
                    seen |= 4;
                    continue;
                case 3:
                    legacyId = (String) input.d(desc, 3, qi.j1_2.a, legacyId);
                    seen |= 8;
                    continue;
                case 4:
                    code = (String) input.d(desc, 4, qi.j1_2.a, code);
                    seen |= 16;
                    continue;
                case 5:
                    error = (String) input.d(desc, 5, qi.j1_2.a, error);
                    seen |= 32;
                    continue;
                case 6:
                    ref = (String) input.d(desc, 6, qi.j1_2.a, ref);
                    seen |= 64;
                    continue;
                default:
                    throw new mi.j_2(index);
            }
        }
        input.c(desc);
        // seen goes to the EventVerdictDto constructor along with the values; any element never
        // read is still null here.
        return new EventVerdictDto(seen, eventId, status, acceptedAt, legacyId, code, error, ref, null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Entries follow descriptor order. eventId and status are passed plain; the five others go
        // through a.a_2.H.
        return new mi.a_2[]{stringSerializer, stringSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), a.a_2.H(stringSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        EventVerdictDto eventVerdictDto = (EventVerdictDto) obj;
        // The cast above throws for an argument of another type; a null value fails this check.
        Intrinsics.checkNotNullParameter(eventVerdictDto, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        EventVerdictDto.writeSelf(eventVerdictDto, output, desc);
        output.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
