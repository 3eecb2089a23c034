package actions;

import androidx.compose.runtime.MutableState;
import app.ui4.PdfViewerUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The jump panel's button (kind 1): the typed page number, clamped to the document, goes to
 * onJump, as the keyboard's Go action does (PdfViewerUi.clampPageInput).
 */
public final class PageJumpAction implements Function0 {
    public final Function1 onJump;
    public final int pageCount;
    public final MutableState input;
    public final int kind;

    public PageJumpAction(Function1 onJump, int pageCount, MutableState input, int kind) {
        this.onJump = onJump;
        this.pageCount = pageCount;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PdfViewerUi.clampPageInput(this.pageCount, this.input, this.onJump);
        return Unit.INSTANCE;
    }
}
