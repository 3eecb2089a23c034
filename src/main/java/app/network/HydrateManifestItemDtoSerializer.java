package app.network;

public final class HydrateManifestItemDtoSerializer implements qi.z_2 {
    public static final HydrateManifestItemDtoSerializer INSTANCE = new HydrateManifestItemDtoSerializer();
    private static final oi.g_2 descriptor;

    static {
        // The order of these seven names sets the element indexes. The decode switch, the seen
        // bits and the array from b() all depend on it.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.ixsator.hams.data.network.HydrateManifestItemDto", INSTANCE, 7);
        serialDescriptor.l("id", false);
        serialDescriptor.l("peerId", false);
        serialDescriptor.l("count", false);
        serialDescriptor.l("tombstones", false);
        serialDescriptor.l("maxLegacyId", true);
        serialDescriptor.l("clearedUpTo", true);
        serialDescriptor.l("clearedAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = HydrateManifestItemDtoSerializer.descriptor;
        pi.a_2 composite = decoder.a(descriptor);
        // Bit n is set once element n has been read.
        int seen = 0;
        // count and tombstones are ints, so they stay 0 when absent. The String fields stay null
        // instead.
        int count = 0;
        int tombstones = 0;
        String id = null;
        String peerId = null;
        String maxLegacyId = null;
        String clearedUpTo = null;
        String clearedAt = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.B(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.f(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    peerId = composite.f(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // count and tombstones are read through s. This matches qi.f0_2.a in slots 2
                    // and 3 of b().
                    count = composite.s(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    tombstones = composite.s(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    maxLegacyId = (String) composite.d(descriptor, 4, qi.j1_2.a, maxLegacyId);
                    seen |= 0x10;
                    continue;
                case 5:
                    clearedUpTo = (String) composite.d(descriptor, 5, qi.j1_2.a, clearedUpTo);
                    seen |= 0x20;
                    continue;
                case 6:
                    clearedAt = (String) composite.d(descriptor, 6, qi.j1_2.a, clearedAt);
                    seen |= 0x40;
                    continue;
                default:
                    // An index outside 0..6 throws instead of being skipped.
                    throw new mi.j_2(index);
            }
        }
        composite.c(descriptor);
        // For example, if only the four required elements arrive, seen = 1 | 2 | 4 | 8 = 15. Each
        // of the last three elements adds 0x10, 0x20 or 0x40.
        return new HydrateManifestItemDto(seen, id, peerId, count, tombstones, maxLegacyId, clearedUpTo, clearedAt, null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        mi.a_2 maxLegacyIdSerializer = a.a_2.H(stringSerializer);
        mi.a_2 clearedUpToSerializer = a.a_2.H(stringSerializer);
        mi.a_2 clearedAtSerializer = a.a_2.H(stringSerializer);
        mi.a_2[] serializers = new mi.a_2[7];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // A chained assignment gives slots 2 and 3 the same serializer instance.
        serializers[3] = serializers[2] = qi.f0_2.a;
        serializers[4] = maxLegacyIdSerializer;
        serializers[5] = clearedUpToSerializer;
        serializers[6] = clearedAtSerializer;
        return serializers;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        HydrateManifestItemDto dto = (HydrateManifestItemDto) value;
        oi.g_2 descriptor = HydrateManifestItemDtoSerializer.descriptor;
        pi.b_2 composite = encoder.a(descriptor);
        HydrateManifestItemDto.encodeSelf(dto, composite, descriptor);
        composite.c(descriptor);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
