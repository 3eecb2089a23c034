/*
 * Replays PdfViewerUi.showViewerScreen with the stored action, handler and view model on the
 * Composer passed to invoke, returning Unit. All three kind branches run the same code. The
 * constructor's changedFlags argument is never stored, so every replay passes
 * updateChangedFlags(1), whatever the caller supplied.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper2 implements Function2 {
    public final Function0 action;
    public final Function1 handler;
    public final ConversationViewModel entry;
    public final int kind;

    /**
     * Only kind, action, handler and entry are kept. changedFlags is accepted and dropped.
     */
    public ComposeWrapper2(Function0 action, Function1 handler, ConversationViewModel entry, int changedFlags, int kind) {
        this.kind = kind;
        this.action = action;
        this.handler = handler;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p1 and p2 are reused to hold the stored action and handler. After this point
                // they no longer hold the composer and flags.
                p1 = this.action;
                p2 = this.handler;
                Object localEntry = this.entry;
                // Only bit 0 is passed, so no change bits from the original call reach
                // showViewerScreen.
                $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PdfViewerUi.showViewerScreen((Function0) p1, (Function1) p2, (ConversationViewModel) localEntry, composer, $changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                p1 = this.action;
                p2 = this.handler;
                Object localEntry = this.entry;
                $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PdfViewerUi.showViewerScreen((Function0) p1, (Function1) p2, (ConversationViewModel) localEntry, composer, $changed);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                p1 = this.action;
                p2 = this.handler;
                Object localEntry = this.entry;
                $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PdfViewerUi.showViewerScreen((Function0) p1, (Function1) p2, (ConversationViewModel) localEntry, composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
