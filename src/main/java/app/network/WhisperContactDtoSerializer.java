package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class WhisperContactDtoSerializer implements qi.z_2 {
    public static final WhisperContactDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    @Override
    public final mi.a_2[] b() {
        // The order of these serializers follows element indices 0 to 3: user, unseen, latestAt,
        // count.
        return new mi.a_2[]{UserDtoSerializer.INSTANCE, qi.g_2.a, qi.j1_2.a, qi.f0_2.a};
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        // Each decoded index sets its bit in seenMask: 1 user, 2 unseen, 4 latestAt, 8 count.
        // Fields never seen reach the constructor as null, false, null and 0.
        int seenMask = 0;
        Object user = null;
        boolean running = true;
        boolean unseen = false;
        String latestAt = null;
        int count = 0;
        while (running) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                user = composite.x(descriptor2, 0, UserDtoSerializer.INSTANCE, user);
                seenMask |= 1;
            } else if (index == 1) {
                unseen = composite.i(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                latestAt = composite.f(descriptor2, 2);
                seenMask |= 4;
            } else if (index == 3) {
                count = composite.s(descriptor2, 3);
                seenMask |= 8;
            } else {
                // An unknown index throws rather than being skipped.
                throw new mi.j_2(index);
            }
        }
        composite.c(descriptor2);
        return new WhisperContactDto(seenMask, (UserDto) user, unseen, latestAt, count, (qi.f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        WhisperContactDto whisperContactDto = (WhisperContactDto) value;
        Intrinsics.checkNotNullParameter(whisperContactDto, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 output = encoder.a(descriptor2);
        WhisperContactDto.writeSelf(whisperContactDto, output, descriptor2);
        output.c(descriptor2);
    }

    static {
        WhisperContactDtoSerializer whisperContactDtoSerializer = new WhisperContactDtoSerializer();
        INSTANCE = whisperContactDtoSerializer;
        // The element count 4 must match the four names added below, in index order.
        qi.w0_2 generatedDescriptor = new qi.w0_2("com.example.hams.data.network.WhisperContactDto", whisperContactDtoSerializer, 4);
        generatedDescriptor.l("user", false);
        generatedDescriptor.l("unseen", true);
        generatedDescriptor.l("latestAt", false);
        generatedDescriptor.l("count", true);
        descriptor = generatedDescriptor;
    }
}
