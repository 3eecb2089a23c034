/*
 * Re-invokes a QR screen composable with the stored action and QrViewModel when Compose restarts
 * its scope. Variant 0 re-runs the scan screen and any other variant re-runs the show-QR screen.
 * Both pass fixed changed bits of 1.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedActionInvoker implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ QrViewModel viewModel;

    /**
     * Only the last argument is kept, as the variant.
     */
    public IndexedActionInvoker(Function0 function0, QrViewModel qrViewModel, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.viewModel = qrViewModel;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        Function0 function0 = this.action;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        QrViewModel qrViewModel = this.viewModel;
        switch (i2) {
            case 0:
                int F = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkQrScreens.ScanScreen(function0, qrViewModel, composer, F);
                break;
            default:
                int F2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkQrScreens.ShowQrScreen(function0, qrViewModel, composer, F2);
                break;
        }
        return Unit.INSTANCE;
    }
}
