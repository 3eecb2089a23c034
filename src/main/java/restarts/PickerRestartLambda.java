package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat2.WallpaperComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda of WallpaperComposables.PickerDialog (kind 8): the same chat id, title and
 * dismiss action, the caller's changed flags with bit 0 set.
 */
public final class PickerRestartLambda implements Function2 {
    public final String cid;
    public final String title;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public PickerRestartLambda(String cid, String title, Function0 onDismiss, int changed, int kind) {
        this.cid = cid;
        this.title = title;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        WallpaperComposables.PickerDialog(cid, title, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
