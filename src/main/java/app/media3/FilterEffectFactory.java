package app.media3;

import android.content.Context;

import rc.m1_2;
import rc.p0_2;

import w6.k0_2;
import w6.o0_2;

public final class FilterEffectFactory implements k0_2 {
    public final float[] colorMatrix;

    /**
     * The array is stored, not copied, so later writes to it show through.
     */
    public FilterEffectFactory(float[] colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    @Override
    public final o0_2 a(Context context, boolean useGl) {
        return w6.o_2.j(context, m1_2.Y, p0_2.o(this), useGl);
    }
}
