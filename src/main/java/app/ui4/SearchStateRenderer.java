/*
 * Stores the arguments of a pill button call so the composer can run it again; each run calls
 * EditorComposables.PillButton with the stored values and the composer it is given.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import image.editor.EditorComposables;
import app.register.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchStateRenderer implements Function2 {
    /**
     * Set to 1, 0 or 2 depending on which constructor ran. The switch in invoke has only a default
     * branch, so kind never changes what is drawn.
     */
    public final int kind;

    public final boolean enabled;
    public final int changed;
    public final int changedMask;
    public final Function0 onAction;
    public final String query;
    public final Modifier modifier;

    /**
     * The three constructors share one parameter list and differ only in its order, which is how a
     * caller picks the kind; every field is final once set.
     */
    public SearchStateRenderer(String query, Function0 onAction, Modifier modifier, boolean enabled, int changed, int mask) {
        this.kind = 1;
        this.query = query;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changedMask = mask;
    }
    
    public SearchStateRenderer(String query, Function0 onAction, boolean enabled, Modifier modifier, int changed, int mask) {
        this.kind = 0;
        this.query = query;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = mask;
    }

    public SearchStateRenderer(String query, boolean enabled, Modifier modifier, Function0 onAction, int changed, int mask) {
        this.kind = 2;
        this.query = query;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.changedMask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All three targets take the same argument order; only the callee differs. changed | 1
        // sets the lowest bit (2 becomes 3), while changedMask is passed unchanged. (Kinds 0 and 1
        // restarted AppPadding.SearchAction and UiComponents.ActionButton, which exist nowhere and
        // whose restarts no file builds; only the editor's kind 2 is kept.)
        switch (kind) {
            default: {
                Composer composer = (Composer) composerArg;
                // Arguments follow PillButton's order: flags and mask first, then modifier, query,
                // composer, callback and enabled. Swapping the two int positions would still
                // compile, so keep this order.
                EditorComposables.PillButton(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changedMask,
                        modifier,
                        query,
                        composer,
                        onAction,
                        enabled
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
