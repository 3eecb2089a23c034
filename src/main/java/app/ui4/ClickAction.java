/*
 * A no-argument click callback that clears a captured updating flag and then asks the captured
 * loader to load the captured session's key. Both variants do the same two steps and differ only
 * in how the flag is cleared.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.media3.ViewerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final int variant;
    public final Function1 $loadChannel;
    public final ViewerItem $session;
    public final MutableState $updating$delegate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 writes FALSE into the state directly, while any other variant passes the same
        // false through PdfViewerUi.updateState. In both cases the flag is cleared before the
        // loader is invoked with the session key.
        switch (this.variant) {
            case 0:
                this.$updating$delegate.setValue(Boolean.FALSE);
                this.$loadChannel.invoke(this.$session.key);
                return Unit.INSTANCE;
            default:
                PdfViewerUi.updateState(this.$updating$delegate, false);
                this.$loadChannel.invoke(this.$session.key);
                return Unit.INSTANCE;
        }
    }

    public ClickAction(Function1 function1, ViewerItem viewerItem, MutableState mutableState, int i) {
        this.variant = i;
        this.$loadChannel = function1;
        this.$session = viewerItem;
        this.$updating$delegate = mutableState;
    }
}
