package app.register;

import kotlin.jvm.functions.Function0;

/**
 * Every switchIndex reads floatState.d() in the same way and returns it boxed as a Float. The
 * index only separates call sites.
 */
public final class FloatStateSupplier implements Function0 {
    public final int switchIndex;
    public final h1.c_2 floatState;

    public FloatStateSupplier(h1.c_2 floatState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke() {
        float fFloatValue;
        switch (this.switchIndex) {
            case 0:
                fFloatValue = ((Number) this.floatState.d()).floatValue();
                break;
            case 1:
                fFloatValue = ((Number) this.floatState.d()).floatValue();
                break;
            case 2:
                fFloatValue = ((Number) this.floatState.d()).floatValue();
                break;
            case 3:
                fFloatValue = ((Number) this.floatState.d()).floatValue();
                break;
            case 4:
                fFloatValue = ((Number) this.floatState.d()).floatValue();
                break;
            default:
                fFloatValue = ((Number) this.floatState.d()).floatValue();
                break;
        }
        return fFloatValue;
    }
}
