package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeDtoSerializer implements qi.z_2 {

    public static final NoticeDtoSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        NoticeDtoSerializer obj = new NoticeDtoSerializer();
        INSTANCE = obj;
        // The serial name is a fixed string, so moving this class does not change it. The element
        // order here fixes the indices used by b() and a().
        qi.w0_2 classDesc = new qi.w0_2("com.ixsator.hams.data.network.NoticeDto", obj, 6);
        classDesc.l("id", false);
        classDesc.l("kind", true);
        classDesc.l("title", true);
        classDesc.l("body", true);
        classDesc.l("reason", true);
        classDesc.l("at", true);
        descriptor = classDesc;
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Entries follow the descriptor order: five strings, then the entry for the long "at" at
        // index 5.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, qi.l0_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        NoticeDto self = (NoticeDto) value;
        Intrinsics.checkNotNullParameter(self, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        NoticeDto.write(self, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        boolean shouldDecode = true;
        // Index i sets bit 1 << i. For example, if only id and at are present, seen = 1 | 32 = 33.
        int seen = 0;
        long at = 0L;
        String kind = null;
        String id = null;
        String title = null;
        String body = null;
        String reason = null;
        while (shouldDecode) {
            int index = input.B(serialDesc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    id = input.f(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.f(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = input.f(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    body = input.f(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    reason = input.f(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    at = input.v(serialDesc, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0..5 throws, carrying that index.
                    throw new mi.j_2(index);
            }
        }
        input.c(serialDesc);
        // Absent fields stay null or 0L here; NoticeDto receives seen alongside them.
        return new NoticeDto(seen, id, kind, title, body, reason, at, null);
    }
}
