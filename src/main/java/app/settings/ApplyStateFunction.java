/*
 * Captures the arguments of an account settings composable so Compose can call it again when its
 * scope recomposes. When invoked with a Composer, it re-runs either MailRecoverySheet or
 * PasswordChangeSheet with the same uiState, viewModel and onClick it was built with, passing on
 * adjusted changed flags.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of the account settings composables.
public final class ApplyStateFunction implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final SettingsUi uiState;
    public final SettingsViewModel viewModel;
    public final Function0 onClick;
    /**
     * The changed bitmask from the composable's original call, reused unchanged as the base for
     * every re-invocation.
     */
    public final int changed;

    public ApplyStateFunction(SettingsUi uiState, SettingsViewModel viewModel, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Variant 0 re-invokes MailRecoverySheet; any other value re-invokes PasswordChangeSheet.
        int current = variant;
        force.intValue();
        switch (current) {
            case 0:
                {
                    // OR-ing in 1 sets the lowest bit, which Compose reads as a forced call, and
                    // updateChangedFlags adjusts the mask before it is passed on; the default
                    // branch does the same.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AccountSettingsKt.MailRecoverySheet(uiState, viewModel, onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AccountSettingsKt.PasswordChangeSheet(uiState, viewModel, onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
