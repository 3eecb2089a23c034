/*
 * A Function2 that keeps EditorTopBar's arguments as final fields, fixed at construction, so
 * Compose can call it again to redraw the bar with the same title, flags and callbacks. invoke
 * casts its first argument to Composer, ignores the second, and returns Unit.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import image.editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the image editor's top bar from the arguments it was last drawn with. */
public final class TopBarRestart implements Function2 {
    public final String title;
    public final boolean canUndo;
    public final boolean canRedo;
    public final boolean busy;
    public final boolean canSave;
    public final Function0 onClose;
    public final Function0 onUndo;
    public final Function0 onRedo;
    public final Function0 onDone;
    public final int changed;

    /**
     * Parameters come in EditorTopBar's order, and invoke passes them back in that same order.
     */
    public TopBarRestart(String title, boolean canUndo, boolean canRedo, boolean busy, boolean canSave, Function0 onClose,
            Function0 onUndo, Function0 onRedo, Function0 onDone, int changed) {
        this.title = title;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.busy = busy;
        this.canSave = canSave;
        this.onClose = onClose;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed before updateChangedFlags makes this call run the bar's body
        // instead of skipping it on unchanged arguments.
        EditorComposables.EditorTopBar(this.title, this.canUndo, this.canRedo, this.busy, this.canSave, this.onClose, this.onUndo,
                this.onRedo, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
