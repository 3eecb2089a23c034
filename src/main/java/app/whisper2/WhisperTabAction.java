/*
 * Composable two-argument lambda that, in mode 0, draws the header with the stored action and
 * modifier; every other mode throws IllegalStateException.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhisperTabAction implements Function2 {
    public final int mode;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * The third argument is accepted but not stored.
     */
    public WhisperTabAction(Function0 companion, Modifier modifier, int unused, int mode) {
        this.mode = mode;
        this.action = companion;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        switch (this.mode) {
            case 0: {
                // The changed flags passed on come from 1 through updateChangedFlags, not from the
                // caller's second argument, which is ignored.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                WhisperComposables.writeHeader(this.action, this.modifier, $composer, n);
                break;
            }
            default:
                throw new IllegalStateException("mode " + this.mode + " is built by nothing");
        }
        return Unit.INSTANCE;
    }
}
