/*
 * Wraps DialogScrim as a three-argument function: each call draws the scrim with the dim amount
 * and dismiss callback given at construction, and the scope argument is left unused.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The scrim's AnimatedVisibility content in DialogsKt.DialogContent: DialogScrim. */
public final class ScrimContent implements Function3 {
    public final float dimAmount;
    public final Function0 onDismiss;

    public ScrimContent(float dimAmount, Function0 onDismiss) {
        this.dimAmount = dimAmount;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The incoming changed bits are not passed on; 0 goes in their place.
        DialogScrimKt.DialogScrim(dimAmount, onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
