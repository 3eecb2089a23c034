package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyToDtoSerializer implements qi.z_2 {
    public static final ReplyToDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        ReplyToDtoSerializer replyToDtoSerializer = new ReplyToDtoSerializer();
        INSTANCE = replyToDtoSerializer;
        qi.w0_2 classDesc = new qi.w0_2("com.example.hams.data.network.ReplyToDto", replyToDtoSerializer, 1);
        // The descriptor has exactly one element, "id", at index 0.
        classDesc.l("id", false);
        descriptor = classDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = d();
        pi.a_2 input = decoder.a(desc);
        int bitMask = 0;
        boolean next = true;
        String id = null;
        while (next) {
            int index = input.B(desc);
            if (index == -1) {
                next = false;
            } else {
                // Index 0 is the only known element; any other index raises mi.j_2 carrying that
                // index.
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                id = input.f(desc, 0);
                // Bit 0 records that id was read. If id is absent, the mask stays 0 and id stays
                // null when passed to ReplyToDto.
                bitMask = 1;
            }
        }
        input.c(desc);
        return new ReplyToDto(bitMask, id, null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{qi.j1_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        ReplyToDto replyToDto = (ReplyToDto) obj;
        // The value is checked for null before any encoding starts.
        Intrinsics.checkNotNullParameter(replyToDto, "value");
        oi.g_2 desc = d();
        pi.b_2 output = encoder.a(desc);
        ReplyToDto.write$Self$shared_release(replyToDto, output, desc);
        output.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
