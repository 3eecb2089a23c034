/*
 * Keeps the value, callbacks, close count, enabled flag and flag words of one AudienceSelector
 * call. Given a Composer, it repeats that call with the same values and returns Unit.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.whisper.MediaType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts AudienceSelector with the arguments it was composed with.
 */
public final class AudienceSelectorRestart implements Function2 {
    public final MediaType value;
    public final Function1 onChange;
    /**
     * May be null; it reaches AudienceSelector exactly as it was stored.
     */
    public final Integer closeCount;
    public final Function0 onManage;
    public final boolean enabled;
    public final int changed;
    /**
     * Marks which parameters took their default values in the first call; it is passed back as
     * given, while changed gains its lowest bit.
     */
    public final int defaults;

    public AudienceSelectorRestart(MediaType value, Function1 onChange, Integer closeCount, Function0 onManage, boolean enabled, int changed, int defaults) {
        this.value = value;
        this.onChange = onChange;
        this.closeCount = closeCount;
        this.onManage = onManage;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        WhisperComposables.AudienceSelector(this.value, this.onChange, this.closeCount, this.onManage, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
