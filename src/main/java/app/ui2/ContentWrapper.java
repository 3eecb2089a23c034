package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import image.editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a panel column around its content (kind 6: the image editor's tool panels). */
public final class ContentWrapper implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ContentWrapper(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        EditorComposables.PanelColumn(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
