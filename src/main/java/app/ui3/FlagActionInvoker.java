/*
 * Re-invokes a composable with the stored flag and changed bits when Compose restarts its scope.
 * Variant 0 re-runs ChatScreens.KeepScreenOn and any other variant re-runs
 * ChatComponentsKt.EditedLabel.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat2.ChatComponentsKt;
import app.groupchat.ui.ChatScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagActionInvoker implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ boolean flag;
    /**
     * The changed bits captured from the original call, reused on every restart.
     */
    public final /* synthetic */ int changed;

    public FlagActionInvoker(boolean z, int i, int i2) {
        this.variant = i2;
        this.flag = z;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        boolean z = this.flag;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        int i3 = this.changed;
        switch (i2) {
            case 0:
                num.intValue();
                // OR-ing in 1 sets the lowest changed bit before updateChangedFlags adjusts the
                // bits for the restarted call.
                ChatScreens.KeepScreenOn(RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, z);
                break;
            default:
                num.intValue();
                ChatComponentsKt.EditedLabel(RecomposeScopeImplKt.updateChangedFlags(i3 | 1), composer, z);
                break;
        }
        return Unit.INSTANCE;
    }
}
