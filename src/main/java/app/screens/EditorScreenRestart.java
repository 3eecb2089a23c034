/*
 * Redraws the image editor screen by calling ImageEditor again with the callbacks, view model and
 * flags saved when this object was built. The composer comes in as the first argument and the
 * second is ignored. The saved changed value gets bit 0 set before updateChangedFlags, and
 * defaults is passed on as stored.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import image.editor.EditorComposables;
import image.editor.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the image editor screen from the arguments it was last drawn with. */
public final class EditorScreenRestart implements Function2 {
    public final Function0 onCancel;
    public final Function1 onDone;
    public final Function1 onResult;
    public final EditorViewModel viewModel;
    public final int changed;
    public final int defaults;

    public EditorScreenRestart(Function0 onCancel, Function1 onDone, Function1 onResult, EditorViewModel viewModel, int changed, int defaults) {
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.onResult = onResult;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The changed value is ORed with 1 before updateChangedFlags, so a saved 0 goes in as 1
        // and a saved 6 goes in as 7.
        EditorComposables.ImageEditor(this.onCancel, this.onDone, this.onResult, this.viewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
