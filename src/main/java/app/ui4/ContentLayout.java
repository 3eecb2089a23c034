/*
 * Adapts a two-argument Compose function to PdfViewerUi.showSearchBar. The constructor captures
 * two flags, two ints and two callbacks, and each invoke passes them all on with the Composer it
 * receives.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLayout implements Function2 {

    public final boolean firstFlag;
    public final int firstValue;
    public final int secondValue;
    public final boolean secondFlag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public ContentLayout(boolean firstFlag, int firstValue, int secondValue, boolean secondFlag, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj, Object match) {
        Composer composer = (Composer) obj;
        ((Integer) match).getClass();

        // The change mask is always updateChangedFlags(1), the same on every call, and is not
        // derived from the incoming integer.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        PdfViewerUi.showSearchBar(this.firstFlag, this.firstValue, this.secondValue, this.secondFlag, this.firstCallback, this.secondCallback, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }
}
