/*
 * Adapts an Animatable to a no-argument function. Each invoke reads the animation's current value
 * at call time, so a caller holding this object sees the latest value rather than one taken at
 * construction.
 */
package app.register;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;

/**
 * Every switchIndex reads floatState.getValue() in the same way and returns it boxed as a Float. The
 * index only separates call sites.
 */
public final class FloatStateSupplier implements Function0 {
    public final int switchIndex;
    public final Animatable floatState;

    /**
     * The Animatable comes first and the index second, the reverse of the field order.
     */
    public FloatStateSupplier(Animatable floatState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke() {
        float fFloatValue;
        switch (this.switchIndex) {
            case 0:
                // The value is cast to Number before unboxing, so an Animatable whose value is not
                // numeric fails here with ClassCastException.
                fFloatValue = ((Number) this.floatState.getValue()).floatValue();
                break;
            case 1:
                fFloatValue = ((Number) this.floatState.getValue()).floatValue();
                break;
            case 2:
                fFloatValue = ((Number) this.floatState.getValue()).floatValue();
                break;
            case 3:
                fFloatValue = ((Number) this.floatState.getValue()).floatValue();
                break;
            case 4:
                fFloatValue = ((Number) this.floatState.getValue()).floatValue();
                break;
            default:
                fFloatValue = ((Number) this.floatState.getValue()).floatValue();
                break;
        }
        // The float is autoboxed, so callers receive a Float object.
        return fFloatValue;
    }
}
