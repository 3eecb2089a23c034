package app.network;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class HydrateItemDtoSerializer implements qi.z_2 {
    public static final HydrateItemDtoSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    @Override
    public final Object a(pi.c_2 decoder) {
        // Slot 5 comes from HydrateItemDto.getChildSerializers, so decoding and b() share one
        // reactions serializer.
        Lazy[] provs
                = HydrateItemDto.getChildSerializers();
        boolean vl = true;
        int idx = 0;
        String senderId = null;
        String legacyId = null;
        String acceptedAt = null;
        String editedAt = null;
        ri.m_2 payload = null;
        Map reactions = null;
        oi.g_2 desc = descriptor;
        pi.a_2 in = decoder.a(desc);

        while (vl) {
            int pos = in.B(desc);
            switch (pos) {
                case -1:
                    vl = false;
                    break;
                case 0:
                    // Indices 0 to 2 are read with in.f and no nullable wrapper, unlike 3 and 4.
                    senderId = in.f(desc, 0);
                    idx |= 1;
                    break;
                case 1:
                    legacyId = in.f(desc, 1);
                    idx |= 2;
                    break;
                case 2:
                    acceptedAt = in.f(desc, 2);
                    idx |= 4;
                    break;
                case 3:
                    editedAt = (String) in.d(desc, 3, qi.j1_2.a,
                            editedAt);
                    idx |= 8;
                    break;
                case 4:
                    payload = (ri.m_2) in.d(desc, 4,
                            ri.o_2.a, payload);
                    idx |= 16;
                    break;
                case 5:
                    // reactions is read with in.x and receives the map from an earlier occurrence
                    // of the key.
                    Object readObj = in.x(desc, 5, (mi.a_2) provs[5].getValue(), reactions);
                    reactions = (Map) readObj;
                    idx |= 32;
                    break;
                default:
                    throw new mi.j_2(pos);
            }
        }
        in.c(desc);
        // The mask records keys present in input. For example, it is 7 when only the three keys
        // flagged false appeared.
        return new HydrateItemDto(idx, senderId, legacyId, acceptedAt, editedAt, payload, reactions, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        Lazy[] proxies = HydrateItemDto.
                getChildSerializers();
        // Array index equals element index. Only slots 3 and 4 are wrapped with a.a_2.H.
        mi.a_2[] subs = new mi.a_2[6];
        qi.j1_2 shareId = qi.j1_2.a;
        subs[0] = shareId;
        subs[1] = shareId;
        subs[2] = shareId;
        subs[3] = a.a_2.H(
                shareId);
        subs[4] = a.a_2.H(ri.o_2.a);
        subs[5] = (mi.a_2) proxies[5].getValue();
        return subs;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        HydrateItemDto hydrateDto = (HydrateItemDto) value;
        Intrinsics.checkNotNullParameter(hydrateDto, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 out = encoder.a(desc);
        HydrateItemDto.write$Self$app_release(hydrateDto, out, desc);
        out.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    static {
        HydrateItemDtoSerializer s = new HydrateItemDtoSerializer();
        INSTANCE = s;
        // Six elements: the first three are flagged false (required), and editedAt, payload and
        // reactions are flagged true (optional).
        qi.w0_2 header = new qi.w0_2("com.ixsator.hams.data.network.HydrateItemDto", s, 6);
        header.l("senderUserId", false);
        header.l("legacyId", false);
        header.l("acceptedAt", false);
        header.l("editedAt", true);
        header.l("payload", true);
        header.l("reactions", true);
        descriptor = header;
    }
}
