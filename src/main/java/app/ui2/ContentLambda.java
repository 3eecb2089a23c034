package app.ui2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.settings.SettingsScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * $r8$classId picks the composable that n runs. Depending on it, $total holds a String, a function
 * or a HamsPalette, and $$changed is either passed on as flags or used as a request count. Case 1
 * restarts the link-device section; the cases that nothing in the program builds (0, 2 and 3, the
 * old default, with its constructor) are gone.
 */
public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final Object $total;
    public final int $$changed;

    /**
     * The arguments come in the order value, $$changed, then $r8$classId.
     */
    public ContentLambda(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.$total = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        int i2 = this.$$changed;
        Object obj3 = this.$total;
        switch (i) {
            case 1:
                Function1 function1 = (Function1) obj3;
                ((Integer) obj2).intValue();
                SettingsScreensKt.LinkDeviceSection(function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            default:
                throw new IllegalStateException("ContentLambda has no case " + i);
        }
        return Unit.INSTANCE;
    }

}
