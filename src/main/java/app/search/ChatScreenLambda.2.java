// More of app.search.ChatScreenLambda (a piece: move it back once its names stand, then delete this file).
// Its variant 2 and the default are built by no file and call app.ui.LabelsKt.Label, which exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.LabelsKt;

abstract class ChatScreenLambdaPiece {
    public int variant;
    public String text;
    public Modifier modifier;
    public int changed;
    public int defaults;

    public final void invoke(Composer composer) {
        switch (variant) {
            case 2: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 2 and any other value make the same Label call, so unknown variants draw
                // a label.
                LabelsKt.Label(this.text, this.modifier, composer, updatedChanged, this.defaults);
                break;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LabelsKt.Label(this.text, this.modifier, composer, updatedChanged, this.defaults);
                break;
            }
        }
    }
}
