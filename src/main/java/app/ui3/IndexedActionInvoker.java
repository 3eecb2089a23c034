package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.groupchat.ui.ChatScreens;
import kotlin.Unit;

/**
 * Variant 0 shows the scan screen and any other variant shows the QR display screen. Both receive
 * the same action and view model.
 */
public final class IndexedActionInvoker implements qh.e_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ qh.a_2 action;
    public final /* synthetic */ QrViewModel viewModel;

    public IndexedActionInvoker(qh.a_2 function0, QrViewModel qrViewModel, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.viewModel = qrViewModel;
    }

    @Override // qh.e_2
    public final Object n(Object obj, Object obj2) {
        int i2 = this.variant;
        qh.a_2 function0 = this.action;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        QrViewModel qrViewModel = this.viewModel;
        switch (i2) {
            case 0:
                int F = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatScreens.ScanScreen(function0, qrViewModel, composer, F);
                break;
            default:
                int F2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatScreens.ShowQrScreen(function0, qrViewModel, composer, F2);
                break;
        }
        return Unit.INSTANCE;
    }
}
