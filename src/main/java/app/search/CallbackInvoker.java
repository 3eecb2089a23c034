/*
 * Re-runs one of two composables with stored arguments when called with a Composer. Kind 0 draws
 * SearchSection and any other kind draws CardDialog, both with the same saved action, key, lambda
 * and flags.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dialog.DialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final int kind;
    public final Function0 action;
    public final String key;
    public final ComposableLambda state;
    public final int flags;

    public CallbackInvoker(Function0 action, String key, ComposableLambda state, int repeatCount, int kind) {
        this.kind = kind;
        this.action = action;
        this.key = key;
        this.state = state;
        // The fourth constructor argument becomes flags; kind is the last argument.
        this.flags = repeatCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked for null; its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the saved flags before updateChangedFlags.
                SearchComposablesKt.SearchSection(this.action, this.key, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                DialogsKt.CardDialog(this.action, this.key, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
