/*
 * A Compose restart callback that redraws one captured composable with its saved arguments and
 * flags. The five-argument constructor always sets kind 3, a clickable label. The six-argument
 * constructor takes the kind from its last argument: 0 draws status text, 3 the label, and any
 * other value throws.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
    public final int kind;
    /**
     * The three object fields change meaning by kind. For kind 0, $glow is the status string and
     * $action an AlertKind. For kind 3, $action is the click callback and $glow the label text.
     */
    public final Object $action;
    public final Object $glow;
    public final Object $modifier;
    public final int $$changed;
    public final int $$default;

    public ComposableAdapter(Function0 function0, String str, Modifier modifier, int i, int i2) {
        this.kind = 3;
        this.$action = function0;
        this.$glow = str;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ComposableAdapter(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        // The six-argument form stores its first argument in $glow and its second in $action, the
        // reverse of their order as fields.
        this.$glow = obj;
        this.$action = obj2;
        this.$modifier = obj3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Both drawing branches force the change flags with bit 1 but pass $$default
                // unchanged, so parameters that used defaults keep them on the rerun.
                UiComponents.statusText((String) this.$glow, (AlertKind) this.$action, (Modifier) this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            case 1:
                throw new IllegalStateException("kind 1 is built by nothing");
            case 2:
                throw new IllegalStateException("kind 2 is built by nothing");
            case 3:
                AppUtils.ClickableLabel((Function0) this.$action, (String) this.$glow, (Modifier) this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            case 4:
                throw new IllegalStateException("kind 4 is built by nothing");
            default:
                throw new IllegalStateException("kind " + this.kind + " is built by nothing");
        }
        return Unit.INSTANCE;
    }
}
