package app.network;

public final class FoundGroupDtoSerializer implements qi.z_2 {
    public static final FoundGroupDtoSerializer INSTANCE = new FoundGroupDtoSerializer();
    private static final oi.g_2 descriptor;

    static {
        // The order of these six names sets the element indexes. The decode switch, the seen bits
        // and the array from b() all rely on it, so reorder them together.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.ixsator.hams.data.network.FoundGroupDto", INSTANCE, 6);
        serialDescriptor.l("id", false);
        serialDescriptor.l("handle", false);
        serialDescriptor.l("name", false);
        serialDescriptor.l("description", true);
        serialDescriptor.l("avatar", true);
        serialDescriptor.l("createdAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = FoundGroupDtoSerializer.descriptor;
        pi.a_2 composite = decoder.a(descriptor);
        // Bit n is set once element n has been read.
        int seen = 0;
        String id = null;
        String handle = null;
        String name = null;
        String description = null;
        String avatar = null;
        String createdAt = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.B(descriptor);
            switch (index) {
                // Elements may arrive in any order or not at all. The loop ends only on -1, and
                // fields that never arrive stay null.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.f(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    handle = composite.f(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    name = composite.f(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    description = (String) composite.d(descriptor, 3, qi.j1_2.a, description);
                    seen |= 8;
                    continue;
                case 4:
                    avatar = (String) composite.d(descriptor, 4, qi.j1_2.a, avatar);
                    seen |= 0x10;
                    continue;
                case 5:
                    createdAt = composite.f(descriptor, 5);
                    seen |= 0x20;
                    continue;
                default:
                    // An index outside 0..5 throws instead of being skipped.
                    throw new mi.j_2(index);
            }
        }
        composite.c(descriptor);
        // The constructor gets seen together with the values. For example, a payload with only id
        // and name gives seen = 1 | 4 = 5.
        return new FoundGroupDto(seen, id, handle, name, description, avatar, createdAt, null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Entries must follow the descriptor order. Only entries 3 and 4 (description, avatar) are
        // wrapped by H.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), stringSerializer};
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        FoundGroupDto dto = (FoundGroupDto) value;
        oi.g_2 descriptor = FoundGroupDtoSerializer.descriptor;
        pi.b_2 composite = encoder.a(descriptor);
        // encodeSelf writes the elements; this method only surrounds that call with the open and
        // the c call.
        FoundGroupDto.encodeSelf(dto, composite, descriptor);
        composite.c(descriptor);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
