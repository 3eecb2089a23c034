package app.network;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Reads and writes HandleCheckDto as four fields; each field read sets one bit in seen, so the DTO
 * can tell which fields were present.
 */
public final class HandleCheckDtoSerializer implements qi.z_2 {
    public static final HandleCheckDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        final HandleCheckDtoSerializer instance = new HandleCheckDtoSerializer();
        INSTANCE = instance;
        // The 4 is the field count. The names below take indices 0 to 3 in that order, and the
        // true flag marks every one as optional.
        final qi.w0_2 generatedDescriptor = new qi.w0_2("com.ixsator.hams.data.network.HandleCheckDto", instance, 4);
        generatedDescriptor.l("available", true);
        generatedDescriptor.l("reason", true);
        generatedDescriptor.l("error", true);
        generatedDescriptor.l("suggestions", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(final pi.c_2 decoder) {
        final oi.g_2 descriptor = HandleCheckDtoSerializer.descriptor;
        final pi.a_2 input = decoder.a(descriptor);
        final Lazy[] childSerializers = HandleCheckDto.getChildSerializers();
        int readMore = 1;
        int seen = 0;
        boolean available = false;
        String reason = null;
        String error = null;
        List suggestions = null;
        // Fields may arrive in any order; a repeated index overwrites, and the earlier value is
        // passed back in.
        while (readMore != 0) {
            final int index = input.B(descriptor);
            if (index == -1) {
                readMore = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index other than -1 or 0 to 3 stops decoding with an exception.
                            throw new mi.j_2(index);
                        }
                        suggestions = (List)input.x(descriptor, 3, (mi.a_2)childSerializers[3].getValue(), suggestions);
                        seen |= 0x8;
                    }
                    else {
                        error = (String)input.d(descriptor, 2, qi.j1_2.a, error);
                        seen |= 0x4;
                    }
                }
                else {
                    reason = (String)input.d(descriptor, 1, qi.j1_2.a, reason);
                    seen |= 0x2;
                }
            }
            else {
                available = input.i(descriptor, 0);
                seen |= 0x1;
            }
        }
        // Ends the structure only after the loop has consumed every field.
        input.c(descriptor);
        return new HandleCheckDto(seen, available, reason, error, suggestions, null);
    }

    @Override
    public final mi.a_2[] b() {
        final Lazy[] childSerializers = HandleCheckDto.getChildSerializers();
        // Entries follow the descriptor indices; reason and error are wrapped as nullable.
        return new mi.a_2[] { qi.g_2.a, BuiltinSerializersKt.getNullable(qi.j1_2.a), BuiltinSerializersKt.getNullable(qi.j1_2.a), (mi.a_2)childSerializers[3].getValue() };
    }

    @Override
    public final oi.g_2 d() {
        return HandleCheckDtoSerializer.descriptor;
    }

    @Override
    public final void c(final pi.d_2 encoder, final Object value) {
        final HandleCheckDto handleCheckDto = (HandleCheckDto)value;
        Intrinsics.checkNotNullParameter(handleCheckDto, "value");
        final oi.g_2 descriptor = HandleCheckDtoSerializer.descriptor;
        final pi.b_2 output = encoder.a(descriptor);
        HandleCheckDto.write$Self$shared_release(handleCheckDto, output, descriptor);
        output.c(descriptor);
    }
}
