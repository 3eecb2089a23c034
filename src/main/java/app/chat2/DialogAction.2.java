// More of app.chat2.DialogAction (a piece: move it back once its names stand, then delete this file).
// Its variant 0 is built by no file and calls RecorderControlsKt.IconButton, which exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

abstract class DialogActionPiece {
    public int variant;
    public Object iconOrModifier;
    public Object labelOrContent;
    public boolean enabled;
    public boolean highlighted;
    public Function0 onClick;
    public int changed;
    public int defaults;

    public final void invoke(Object composer, Object changedFlags) {
        switch (variant) {
            case 0:
                {
                    ImageVector icon = (ImageVector) this.iconOrModifier;
                    String label = (String) this.labelOrContent;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changedFlags).getClass();
                    // The stored changed value is passed on with bit 0 forced on. The caller's
                    // flags are ignored.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RecorderControlsKt.IconButton(icon, label, enabled, highlighted, onClick, currentComposer, flags,
                            defaults);
                    break;
                }
        }
    }
}
