package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusManager;

// Done action of the name and handle fields.
public final class DismissAction implements Function0 {
    public final int kind;

    public final FocusManager viewModel;

    public final Function1 onResult;

    public DismissAction(FocusManager viewModel, Function1 onResult, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // In both kinds the field's focus is cleared before false is reported, so the callback
        // sees the field already left.
        switch (this.kind) {
            case 0:
                viewModel.clearFocus(false);
                onResult.invoke(Boolean.FALSE);
                break;
            default:
                viewModel.clearFocus(false);
                onResult.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
