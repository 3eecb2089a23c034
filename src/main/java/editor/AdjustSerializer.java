package editor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the four floats of Adjust: 0 brightness, 1 contrast, 2 saturation, 3 warmth.
 */
public final class AdjustSerializer implements qi.z_2 {
    public static final AdjustSerializer INSTANCE = new AdjustSerializer();
    private static final oi.g_2 descriptor;

    static {
        qi.w0_2 serialDescriptor = new qi.w0_2("com.ixsator.hams.editor.Adjust", INSTANCE, 4);
        serialDescriptor.l("brightness", true);
        serialDescriptor.l("contrast", true);
        serialDescriptor.l("saturation", true);
        serialDescriptor.l("warmth", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = descriptor;
        pi.a_2 input = decoder.a(descriptor2);
        boolean reading = true;
        // Records which floats were present. The reading constructor of Adjust sets each unflagged
        // one to 0.0f, so records that omit zero values still decode. For example, reading only
        // warmth gives mask 8 and three zeros.
        int mask = 0;
        float warmth = 0.0f;
        float saturation = 0.0f;
        float contrast = 0.0f;
        float brightness = 0.0f;
        while (reading) {
            int index = input.B(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                brightness = input.C(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                contrast = input.C(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                saturation = input.C(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                warmth = input.C(descriptor2, 3);
                mask |= 8;
            } else {
                // Any index other than -1 or 0..3 throws.
                throw new mi.j_2(index);
            }
        }
        input.c(descriptor2);
        return new Adjust(mask, brightness, contrast, saturation, warmth, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.y_2 floatSerializer = qi.y_2.a;
        return new mi.a_2[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        Adjust adjust = (Adjust) value;
        Intrinsics.checkNotNullParameter(adjust, "value");
        oi.g_2 descriptor2 = descriptor;
        pi.b_2 output = encoder.a(descriptor2);
        Adjust.writeSelf(adjust, output, descriptor2);
        output.c(descriptor2);
    }
}
