/*
 * Stores MessageCard's whisper, modifier and changed flags so that Compose can re-run the card
 * with the same arguments when its scope restarts.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.whisper.Whisper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts MessageCard (kind 5) with the arguments it was composed with.
 */
public final class ModifierLambda implements Function2 {
    public final Whisper whisper;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ModifierLambda(Whisper whisper, Modifier modifier, int changed, int kind) {
        this.whisper = whisper;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only kind 5 has a body. Any other kind is accepted by the constructor and fails only
        // when invoked.
        if (this.kind != 5) {
            throw new IllegalStateException("ModifierLambda kind " + this.kind);
        }
        // The flags stored from the first call have 1 ORed in and go through updateChangedFlags,
        // while the composer is the current one.
        WhisperComposables.MessageCard(this.whisper, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
