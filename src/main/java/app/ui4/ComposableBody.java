package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Fixed composable bodies shared as constants; kind picks the body.
 * Kind 6: a list's loading row (a lazy item: scope, composer, change flags).
 */
public final class ComposableBody implements Function3 {
    public final int kind;

    public ComposableBody(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 6:
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    components.ListItems.loadingItem(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ComposableBody kind " + kind + " has no body");
        }
    }
}
