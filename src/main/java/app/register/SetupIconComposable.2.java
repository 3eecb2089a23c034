// More of app.register.SetupIconComposable (a piece: move it back once its names stand, then delete this file).
// Its kind 2 is built by no file and calls screens.ScreenHost.Content, which exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import screens.ScreenHost;

abstract class SetupIconComposablePiece {
    public int switchIndex;
    public int iconRes;
    public Modifier modifier;

    public final void invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenHost.Content(changed3, this.iconRes, this.modifier, composer3);
                break;
        }
    }
}
