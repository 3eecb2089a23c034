package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class WhisperOneResponseSerializer implements qi.z_2 {
    public static final WhisperOneResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        WhisperOneResponseSerializer whisperOneResponseSerializer = new WhisperOneResponseSerializer();
        INSTANCE = whisperOneResponseSerializer;
        // There is a single field, so the only valid index is 0.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.WhisperOneResponse", whisperOneResponseSerializer, 1);
        serialDescriptor.l("whisper", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        int reading = 1;
        WhisperDto whisperDto = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        while (reading != 0) {
            // Index -1 ends the loop; anything other than 0 throws.
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                whisperDto = (WhisperDto) composite.d(descriptor2, 0, WhisperDtoSerializer.INSTANCE, whisperDto);
                // Plain assignment is enough with one field, because the mask can only be 0 or 1.
                seenMask = 1;
            }
        }
        composite.c(descriptor2);
        // seenMask 0 means the input had no whisper; whisperDto is then still null.
        return new WhisperOneResponse(seenMask, whisperDto, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{a.a_2.H(WhisperDtoSerializer.INSTANCE)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        WhisperOneResponse whisperOneResponse = (WhisperOneResponse) obj;
        Intrinsics.checkNotNullParameter(whisperOneResponse, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        WhisperOneResponse.write$Self(whisperOneResponse, composite, descriptor2);
        composite.c(descriptor2);
    }
}
