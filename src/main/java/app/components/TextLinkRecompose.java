package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.register.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.textLink: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class TextLinkRecompose implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public TextLinkRecompose(String text, Function0 onClick, Modifier modifier, boolean selected, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.textLink(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, modifier, text, (Composer) composer, onClick, selected);
        return Unit.INSTANCE;
    }
}
