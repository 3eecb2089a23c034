/*
 * Holds the arguments of a composable call so it can be run later as a function of a Composer and
 * an Integer. Kind 1 calls InfoBlock and kind 2 calls ConfirmDialog. Each of these passes
 * $$changed with bit 0 set through updateChangedFlags and passes $$default unchanged, while kind 0
 * throws. $icon and $value change type by kind, so each branch casts them.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dialog.DialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {
    public final int $r8$classId;
    public final Object $icon;
    public final boolean $isEnabled;
    public final String $description;
    public final String $title;
    public final int $$changed;
    public final Object $value;
    public final int $$default;

    /**
     * Builds kind 2: the first function goes to $value and the second to $icon, and invoke hands
     * them to ConfirmDialog in that same order.
     */
    public WrappedComposable(String str, Function0 function0, Function0 function02, String str2, boolean z, int i, int i2) {
        this.$r8$classId = 2;
        this.$title = str;
        this.$value = function0;
        this.$icon = function02;
        this.$description = str2;
        this.$isEnabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
                // Invoking kind 0 throws IllegalStateException and composes nothing.
                throw new IllegalStateException("kind 0 is built by nothing");
            case 1:
                ((Integer) obj2).getClass();
                // Here $value must hold a String, which the fifth argument of the kind 1
                // constructor supplies.
                app.auth.ui.AuthScreens.InfoBlock((ImageVector) obj4, str2, str, z, (String) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                break;
            default:
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                DialogsKt.ConfirmDialog(str2, (Function0) obj3, (Function0) obj4, str, z, (Composer) obj, flags, i3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 1; str3 becomes $value.
     */
    public WrappedComposable(ImageVector icon, String str, String str2, boolean z, String str3, int i, int i2) {
        this.$r8$classId = 1;
        this.$icon = icon;
        this.$title = str;
        this.$description = str2;
        this.$isEnabled = z;
        this.$value = str3;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Builds kind 0, storing a function in $value.
     */
    public WrappedComposable(ImageVector icon, String str, Function0 function0, boolean z, String str2, int i, int i2) {
        this.$r8$classId = 0;
        this.$icon = icon;
        this.$title = str;
        this.$value = function0;
        this.$isEnabled = z;
        this.$description = str2;
        this.$$changed = i;
        this.$$default = i2;
    }
}
