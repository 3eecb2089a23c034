/*
 * Compose restart lambda that redraws CallSurface with the arguments captured at construction. The
 * composer comes from the first argument; the second argument is ignored, and the changed flags
 * are always updateChangedFlags of the same constant. Both branches of the switch make the
 * identical call, so variant does not change the result.
 */
package app.call3;

import kotlin.Unit;

import app.call2.CallUiState;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldContent implements Function2 {
    public final int variant;
    /**
     * All fields are final, so drawing with different values needs a new instance.
     */
    public final CallUiState $voiceState;
    public final String $userId;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final CallCallbacks $gate;
    public final ComposableLambda $content;

    /**
     * The int i is not stored; only i2 is kept, as variant.
     */
    public TextFieldContent(
            CallUiState voiceState,
            String str,
            boolean z,
            boolean z2,
            boolean z3,
            CallCallbacks gate,
            ComposableLambda composableLambda,
            int i, int i2) {
        this.variant = i2;
        this.$voiceState = voiceState;
        this.$userId = str;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$singleLine = z3;
        this.$gate = gate;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // Any variant value is accepted, since the default branch repeats this same call.
                Composer $this$it = (Composer) composerArg;
                int $this$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1597449);
                CallScreenKt2.CallSurface(this.$voiceState, this.$userId, this.$enabled, this.$readOnly, this.$singleLine, this.$gate, this.$content, $this$it, $this$updateChangedFlags);
                break;
            }
            default: {
                Composer $this$it2 = (Composer) composerArg;
                int $this$updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1597449);
                CallScreenKt2.CallSurface(this.$voiceState, this.$userId, this.$enabled, this.$readOnly, this.$singleLine, this.$gate, this.$content, $this$it2, $this$updateChangedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
