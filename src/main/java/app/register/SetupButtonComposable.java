/*
 * Binds a labelled, icon-bearing button's arguments to a two-argument composable call and replays
 * that call when invoked with a Composer. The constructor chosen fixes the target: the one taking
 * the label first draws UiComponents.actionButton, and the one taking the icon first draws
 * CallScreenKt2.MinimizeButton. Both paths pass the same stored fields in the same order and
 * return Unit.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.call3.CallScreenKt2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupButtonComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for actionButton, 1 for MinimizeButton.
     */
    public final int switchIndex;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ImageVector icon;
    public final int flags;
    public final int extraFlags;

    public SetupButtonComposable(String label, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, int flags, int extraFlags) {
        this.switchIndex = 0;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 1 is forced on before updateChangedFlags, and the unboxed second invoke
                // argument plays no part in the flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // extraFlags goes through untouched, unlike flags.
                UiComponents.actionButton(changed, this.extraFlags, this.modifier, this.label, this.icon, composer, this.onClick, this.enabled);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CallScreenKt2.MinimizeButton(changed2, this.extraFlags, this.modifier, this.label, this.icon, composer2, this.onClick, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the same fields as the first constructor, and only the parameter order differs; that
     * order alone decides which button is drawn.
     */
    public SetupButtonComposable(ImageVector icon, String label, Function0 onClick, Modifier modifier, boolean enabled, int flags, int extraFlags) {
        this.switchIndex = 1;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
