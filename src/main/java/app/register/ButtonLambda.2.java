// More of app.register.ButtonLambda (a piece: move it back once its names stand, then delete this file).
// Its kind 1 is built by no file and calls x9.ConcurrencyUtils.actionButton, which exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import x9.ConcurrencyUtils;

abstract class ButtonLambdaPiece {
    public Function0 $onBack;
    public int kind;
    public String $title;
    public int $$changed;
    public Modifier $modifier;

    public final void invoke(Composer composer) {
        switch (this.kind) {
            default:
                ConcurrencyUtils.actionButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$modifier, this.$title, composer, this.$onBack);
                break;
        }
    }
}
