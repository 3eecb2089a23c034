package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.PasswordStrength;
import app.register.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.passwordStrengthMeter: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 * variant is the number the call site hands on; this restart has no other form.
 */
public final class StrengthMeterRecompose implements Function2 {
    public final PasswordStrength strength;
    public final boolean tooShort;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public StrengthMeterRecompose(PasswordStrength strength, boolean tooShort, Modifier modifier, int changed, int variant) {
        this.strength = strength;
        this.tooShort = tooShort;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.passwordStrengthMeter(strength, tooShort, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
