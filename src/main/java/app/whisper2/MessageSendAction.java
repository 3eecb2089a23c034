/*
 * Holds every argument of `WhisperComposables.Rail` and, when invoked with a composer and a change
 * mask, calls `Rail` with the stored values, returning `Unit`.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;

import app.whisper.WhisperMine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageSendAction implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final WhisperMine target;
    public final ArrayList items;
    public final boolean multiSelect;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier layout;

    /**
     * The trailing `flags` value is accepted but not kept.
     */
    public MessageSendAction(String primaryText, String secondaryText, WhisperMine target, ArrayList items, boolean multiSelect, boolean enabled, Function1 onSelect, Function1 onDismiss, Function0 onConfirm, Function0 onCancel, Modifier layout, int flags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.target = target;
        this.items = items;
        this.multiSelect = multiSelect;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only unboxed, so a null value throws. `Rail` instead receives
        // flags computed from the constant 1 by `updateChangedFlags`.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WhisperComposables.Rail(primaryText, secondaryText, target, items, multiSelect, enabled, onSelect, onDismiss, onConfirm, onCancel, layout, composer, changed);
        return Unit.INSTANCE;
    }
}
