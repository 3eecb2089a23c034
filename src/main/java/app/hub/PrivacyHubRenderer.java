package app.hub;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.privacy.PrivacyViewModel;
import app.settings.PrivacyScreens;
import app.sync5.PrivacyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of PrivacyScreens.showPrivacyHub: runs it again with the arguments of its last call
 * when a value it read changes. variant is the number the call site hands on; this restart has
 * no other form.
 */
public final class PrivacyHubRenderer implements Function2 {
    public final PrivacyState privacy;
    public final PrivacyViewModel vm;
    public final int changed;
    public final int variant;

    public PrivacyHubRenderer(PrivacyState privacy, PrivacyViewModel vm, int changed, int variant) {
        this.privacy = privacy;
        this.vm = vm;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PrivacyScreens.showPrivacyHub(this.privacy, this.vm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
