package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import upload.PendingUpload;

// Done action of the name and handle fields.
public final class DismissAction implements Function0 {
    public final int kind;

    public final PendingUpload viewModel;

    public final Function1 onResult;

    public DismissAction(PendingUpload viewModel, Function1 onResult, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // In both kinds the pending upload is discarded before false is reported, so the callback
        // sees the already-discarded state.
        switch (this.kind) {
            case 0:
                PendingUpload.discard(viewModel);
                onResult.invoke(Boolean.FALSE);
                break;
            default:
                PendingUpload.discard(viewModel);
                onResult.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
