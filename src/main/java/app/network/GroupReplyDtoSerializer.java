package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class GroupReplyDtoSerializer implements qi.z_2 {
    public static final GroupReplyDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        GroupReplyDtoSerializer groupReplyDtoSerializer = new GroupReplyDtoSerializer();
        INSTANCE = groupReplyDtoSerializer;
        // Three fields: id is index 0, senderId is 1 and body is 2. Only id is registered with
        // false.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.GroupReplyDto", groupReplyDtoSerializer, 3);
        serialDescriptor.l("id", false);
        serialDescriptor.l("senderId", true);
        serialDescriptor.l("body", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        int reading = 1;
        // One bit per field that was present in the input.
        int seenMask = 0;
        String id = null;
        String senderId = null;
        String body = null;
        // Bits go 1, 2 and 4 by index. For example, id and body without senderId give mask 5.
        while (reading != 0) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                id = composite.f(descriptor2, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // Read as a plain string. An absent key leaves senderId null here, and the same
                // holds for body.
                senderId = composite.f(descriptor2, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new mi.j_2(index);
                }
                body = composite.f(descriptor2, 2);
                seenMask |= 4;
            }
        }
        composite.c(descriptor2);
        return new GroupReplyDto(seenMask, id, senderId, body, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // One string serializer serves all three entries, in descriptor order.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        GroupReplyDto groupReplyDto = (GroupReplyDto) obj;
        Intrinsics.checkNotNullParameter(groupReplyDto, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        GroupReplyDto.write$Self(groupReplyDto, composite, descriptor2);
        composite.c(descriptor2);
    }
}
