// More of app.whisper2.WhisperTabAction (a piece: move it back once its names stand, then delete this file).
// Its other modes are built by no file and call app.layout.LayoutHelpers.layoutItem, which exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.layout.LayoutHelpers;
import kotlin.jvm.functions.Function0;

abstract class WhisperTabActionPiece {
    public int mode;
    public Function0 action;
    public Modifier modifier;

    public final void invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        switch (this.mode) {
            default: {
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                LayoutHelpers.layoutItem(this.action, this.modifier, $composer, n);
                break;
            }
        }
    }
}
