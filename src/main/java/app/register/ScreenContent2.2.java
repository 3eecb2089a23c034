// More of app.register.ScreenContent2 (a piece: move it back once its names stand, then delete this file).
// Its kinds 0 and 1 are built by no file and call Brush.Content and AuthScreens.StatusIcon, which exist nowhere;
// kind 2, with its own constructor, is a library restart under minified names (v4.j_2, j2): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ScreenContent2 {
    public final int changedBits;
    public final Object content;
    public final boolean enabled;
    public final int kind;
    public final Object target;

    public ScreenContent2(boolean z, v4.j_2 direction, j2.x1_2 cursorLambda, int i) {
        this.kind = 2;
        this.enabled = z;
        this.target = direction;
        this.content = cursorLambda;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier2 = (Modifier) this.target;
                Function3 function3 = (Function3) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch checks obj2 only for null and passes changedBits on with bit 0 set.
                Brush.Content(modifier2, this.enabled, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ImageVector icon = (ImageVector) this.content;
                Modifier modifier22 = (Modifier) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AuthScreens.StatusIcon(icon, modifier22, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                v4.j_2 direction2 = (v4.j_2) this.target;
                j2.x1_2 cursorLambda = (j2.x1_2) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                j2.b1_2.g(this.enabled, direction2, cursorLambda, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
        return null;
    }
}
