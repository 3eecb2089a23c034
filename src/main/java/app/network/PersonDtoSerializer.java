package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes PersonDto; id, name and handle are required, and the last three are optional.
 */
public final class PersonDtoSerializer implements qi.z_2 {
    public static final PersonDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        final PersonDtoSerializer instance = new PersonDtoSerializer();
        INSTANCE = instance;
        // Six fields. Each name's index is its position, and its seen bit is 1 shifted by that
        // index; for example, verified is index 5 and bit 0x20.
        final qi.w0_2 generatedDescriptor = new qi.w0_2("com.ixsator.hams.data.network.PersonDto", instance, 6);
        generatedDescriptor.l("id", false);
        generatedDescriptor.l("name", false);
        generatedDescriptor.l("handle", false);
        generatedDescriptor.l("avatar", true);
        generatedDescriptor.l("selected", true);
        generatedDescriptor.l("verified", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(final pi.c_2 decoder) {
        final oi.g_2 descriptor = PersonDtoSerializer.descriptor;
        final pi.a_2 input = decoder.a(descriptor);
        int readMore = 1;
        int seen = 0;
        String name = null;
        String id = null;
        String handle = null;
        String avatar = null;
        String verified = null;
        boolean selected = false;
        // Fields may come in any order; a repeated index overwrites the earlier value.
        while (readMore != 0) {
            final int index = input.B(descriptor);
            switch (index) {
                default: {
                    // Any index outside -1 to 5 ends decoding with an exception.
                    throw new mi.j_2(index);
                }
                case 5: {
                    verified = (String)input.d(descriptor, 5, qi.j1_2.a, verified);
                    seen |= 0x20;
                    continue;
                }
                case 4: {
                    selected = input.i(descriptor, 4);
                    seen |= 0x10;
                    continue;
                }
                case 3: {
                    avatar = (String)input.d(descriptor, 3, qi.j1_2.a, avatar);
                    seen |= 0x8;
                    continue;
                }
                case 2: {
                    // The required strings are read without a nullable wrapper, unlike avatar and
                    // verified.
                    handle = input.f(descriptor, 2);
                    seen |= 0x4;
                    continue;
                }
                case 1: {
                    name = input.f(descriptor, 1);
                    seen |= 0x2;
                    continue;
                }
                case 0: {
                    id = input.f(descriptor, 0);
                    seen |= 0x1;
                    continue;
                }
                case -1: {
                    readMore = 0;
                    continue;
                }
            }
        }
        input.c(descriptor);
        // Arguments follow index order id, name, handle, not the order the locals were declared
        // in.
        return new PersonDto(seen, id, name, handle, avatar, selected, verified, null);
    }

    @Override
    public final mi.a_2[] b() {
        final qi.j1_2 stringSerializer = qi.j1_2.a;
        // Entries follow descriptor indices: three plain strings, nullable avatar, boolean
        // selected, nullable verified.
        return new mi.a_2[] { stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), qi.g_2.a, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final oi.g_2 d() {
        return PersonDtoSerializer.descriptor;
    }

    @Override
    public final void c(final pi.d_2 encoder, final Object value) {
        final PersonDto personDto = (PersonDto)value;
        Intrinsics.checkNotNullParameter(personDto, "value");
        final oi.g_2 descriptor = PersonDtoSerializer.descriptor;
        final pi.b_2 output = encoder.a(descriptor);
        PersonDto.write$Self$shared_release(personDto, output, descriptor);
        output.c(descriptor);
    }
}
