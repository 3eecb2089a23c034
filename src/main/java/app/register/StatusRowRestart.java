package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import image.editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a progress status row (kind 4: the image editor's) from its last arguments. */
public final class StatusRowRestart implements Function2 {
    public final String message;
    public final boolean done;
    public final Function0 onBack;
    public final int changed;
    public final int kind;

    public StatusRowRestart(String message, boolean done, Function0 onBack, int changed, int kind) {
        this.message = message;
        this.done = done;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        EditorComposables.ProgressStatus(this.message, this.done, this.onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
