package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the licence dialog: the selected credit is cleared. kind is not read.
 */
public final class CreditDismissLambda implements Function0 {
    public final MutableState selectedCredit;

    public CreditDismissLambda(MutableState selectedCredit, int kind) {
        this.selectedCredit = selectedCredit;
    }

    @Override
    public final Object invoke() {
        this.selectedCredit.setValue(null);
        return Unit.INSTANCE;
    }
}
