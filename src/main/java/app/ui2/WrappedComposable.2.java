// More of app.ui2.WrappedComposable (a piece: move it back once its names stand, then delete this file).
// Its kind 0 is built by no file and calls a minified r3.c_2.f, which exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

abstract class WrappedComposablePiece {
    public int $r8$classId;
    public Object $icon;
    public boolean $isEnabled;
    public String $description;
    public String $title;
    public int $$changed;
    public Object $value;
    public int $$default;

    public final void invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        int i2 = this.$$changed;
        int i3 = this.$$default;
        String str = this.$description;
        boolean z = this.$isEnabled;
        Object obj3 = this.$value;
        String str2 = this.$title;
        Object obj4 = this.$icon;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The low bit of $$changed is set before it is passed on, while $$default goes
                // through unchanged.
                r3.c_2.f((ImageVector) obj4, str2, (Function0) obj3, z, str, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                break;
        }
    }
}
