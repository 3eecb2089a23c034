package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.call3.CallsViewModel;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A composable content picked by kind, with the object it captured. Kind 24 is the retry below
 * the call log's load error: a compact button that asks the calls view model to load the log
 * again.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object captured;

    public ContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        switch (this.kind) {
            case 24: {
                CallsViewModel callsViewModel = (CallsViewModel) this.captured;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Function0 retry = () -> {
                        callsViewModel.refresh();
                        return Unit.INSTANCE;
                    };
                    AuthScreens.AppButton("إعادة المحاولة", retry, TestTagKt.testTag(Modifier.Companion, "calls_retry"), ButtonVariant.Secondary, ButtonSize.Compact, true, false, false, null, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContentLambda kind " + this.kind);
        }
    }
}
