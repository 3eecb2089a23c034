/*
 * Acts as a Function2 restart callback taking a Composer and an int. The int is only unboxed and
 * never read, so the stored values are the only inputs to each call.
 */
package app.call3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;

/**
 * Calls HaloWaveAvatar again with the captured values. The constructor's int argument is not stored.
 */
public final class FlagContent implements Function2 {
    public final boolean isEnabled;
    public final boolean showFlag;
    public final float amount;
    public final ComposableLambda content;

    public FlagContent(boolean bl, boolean bl2, float f, ComposableLambda composableLambda, int n) {
        this.isEnabled = bl;
        this.showFlag = bl2;
        this.amount = f;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The changed flags come from a fixed value rather than from the caller, so every re-run
        // passes the same flags through updateChangedFlags.
        int n2 = ComposerUtils.updateChangedFlags(3073);
        CallScreenKt2.HaloWaveAvatar(this.isEnabled, this.showFlag, this.amount, this.content, composer, n2);
        return Unit.INSTANCE;
    }
}
