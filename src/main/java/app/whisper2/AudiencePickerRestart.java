/*
 * Holds the eight arguments one AudiencePicker call was composed with. When invoked with a
 * Composer, it calls AudiencePicker again with the same scope, audience kind, state and callbacks,
 * so the picker can be composed anew without its caller.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.whisper.AudienceKind;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts AudiencePicker (kind 0) with the arguments it was composed with.
 */
public final class AudiencePickerRestart implements Function2 {
    public final ColumnScope scope;
    public final AudienceKind audienceKind;
    public final PrivacyState state;
    public final Function1 nameOf;
    public final Function1 onQuery;
    public final Function2 onToggle;
    /**
     * The changed flags of the first call; invoke sends them back with the lowest bit set, through
     * updateChangedFlags.
     */
    public final int changed;
    public final int kind;

    public AudiencePickerRestart(ColumnScope scope, AudienceKind audienceKind, PrivacyState state, Function1 nameOf, Function1 onQuery, Function2 onToggle, int changed, int kind) {
        this.scope = scope;
        this.audienceKind = audienceKind;
        this.state = state;
        this.nameOf = nameOf;
        this.onQuery = onQuery;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer argument is cast to Composer, so any other object throws ClassCastException
        // here.
        WhisperComposables.AudiencePicker(this.scope, this.audienceKind, this.state, this.nameOf, this.onQuery, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
