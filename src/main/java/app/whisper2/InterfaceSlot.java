/*
 * Stores the scope, text, highlight, badge and flag words of one InfoLine call. Given a Composer,
 * it calls InfoLine again with them and returns Unit.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts InfoLine with the arguments it was composed with; kinds 0 and 1 are the two exits of
 * InfoLine and restart it alike.
 */
public final class InterfaceSlot implements Function2 {
    public final BoxScope scope;
    public final String text;
    public final boolean highlighted;
    public final String badge;
    /**
     * Flags of the first InfoLine call; invoke ors in 1 before passing them through
     * updateChangedFlags, and sends defaults unchanged.
     */
    public final int changed;
    public final int defaults;
    public final int kind;

    public InterfaceSlot(BoxScope scope, String text, boolean highlighted, String badge, int changed, int defaults, int kind) {
        this.scope = scope;
        this.text = text;
        this.highlighted = highlighted;
        this.badge = badge;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The scope and the badge go back exactly as stored, so a null badge stays null.
        WhisperComposables.InfoLine(this.scope, this.text, this.highlighted, this.badge, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
