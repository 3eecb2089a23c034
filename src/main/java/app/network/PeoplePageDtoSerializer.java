package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class PeoplePageDtoSerializer implements qi.z_2 {
    public static final PeoplePageDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        PeoplePageDtoSerializer peoplePageDtoSerializer = new PeoplePageDtoSerializer();
        INSTANCE = peoplePageDtoSerializer;
        qi.w0_2 generatedDescriptor = new qi.w0_2("com.example.hams.data.network.PeoplePageDto", (qi.z_2) peoplePageDtoSerializer, 3);
        // All three elements are optional, so input containing none of them decodes with mask 0.
        generatedDescriptor.l("people", true);
        generatedDescriptor.l("next", true);
        generatedDescriptor.l("total", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        // This is taken from PeoplePageDto's table so that encoding and decoding use the same list
        // serializer at index 0.
        Lazy[] childSerializers = PeoplePageDto.getChildSerializers();
        List people = null;
        Integer next = null;
        int mask = 0;
        // total is a primitive int. If it is absent, it reaches the constructor as 0 with bit 4
        // clear.
        int total = 0;
        boolean reading = true;
        while (reading) {
            int index = input.B(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                people = (List) input.x(serialDesc, 0, (mi.a_2) childSerializers[0].getValue(), people);
                mask |= 1;
            } else if (index == 1) {
                // next is nullable and is decoded with its previous value passed in.
                next = (Integer) input.d(serialDesc, 1, qi.f0_2.a, next);
                mask |= 2;
            } else if (index == 2) {
                total = input.s(serialDesc, 2);
                mask |= 4;
            } else {
                throw new mi.j_2(index);
            }
        }
        input.c(serialDesc);
        return new PeoplePageDto(mask, people, next, total, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        Lazy[] childSerializers = PeoplePageDto.getChildSerializers();
        // The order must follow the descriptor: the people list, then the nullable next, then the
        // plain int total.
        return new mi.a_2[]{(mi.a_2) childSerializers[0].getValue(), a.a_2.H(qi.f0_2.a), qi.f0_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        PeoplePageDto peoplePageDto = (PeoplePageDto) obj;
        Intrinsics.checkNotNullParameter(peoplePageDto, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        PeoplePageDto.writeSelf(peoplePageDto, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
