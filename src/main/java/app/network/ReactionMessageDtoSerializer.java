package app.network;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ReactionMessageDtoSerializer implements qi.z_2 {
    public static final ReactionMessageDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        ReactionMessageDtoSerializer reactionMessageDtoSerializer = new ReactionMessageDtoSerializer();
        INSTANCE = reactionMessageDtoSerializer;
        qi.w0_2 generatedDescriptor = new qi.w0_2("com.example.hams.data.network.ReactionMessageDto", (qi.z_2) reactionMessageDtoSerializer, 4);
        // Only id is required. conversationId, reactions and deleted may be absent.
        generatedDescriptor.l("id", false);
        generatedDescriptor.l("conversationId", true);
        generatedDescriptor.l("reactions", true);
        generatedDescriptor.l("deleted", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        // Only entry 2, the reactions map serializer, is used here, matching element index 2.
        Lazy[] childSerializers = ReactionMessageDto.getChildSerializers();
        Map reactions = null;
        String id = null;
        String conversationId = null;
        int mask = 0;
        // deleted starts as false, so an absent field reaches the constructor as false with bit 8
        // clear.
        boolean deleted = false;
        boolean reading = true;
        while (reading) {
            int index = input.B(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.f(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                // conversationId is optional but is read as a non-null string. Absence shows only
                // as bit 2 staying clear and the variable staying null.
                conversationId = input.f(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                reactions = (Map) input.x(serialDesc, 2, (mi.a_2) childSerializers[2].getValue(), reactions);
                mask |= 4;
            } else if (index == 3) {
                deleted = input.i(serialDesc, 3);
                mask |= 8;
            } else {
                throw new mi.j_2(index);
            }
        }
        input.c(serialDesc);
        return new ReactionMessageDto(mask, id, conversationId, reactions, deleted, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        Lazy[] childSerializers = ReactionMessageDto.getChildSerializers();
        // The order is id and conversationId as strings, reactions from the child table, then
        // deleted as a boolean.
        return new mi.a_2[]{qi.j1_2.a, qi.j1_2.a, (mi.a_2) childSerializers[2].getValue(), qi.g_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        ReactionMessageDto reactionMessageDto = (ReactionMessageDto) obj;
        Intrinsics.checkNotNullParameter(reactionMessageDto, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        ReactionMessageDto.writeSelf(reactionMessageDto, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
