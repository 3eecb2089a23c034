package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu row's click that closes the menu and opens a sheet; kind selects it. Kind 1: the PDF
 * viewer's "details" row closes the overflow menu and shows the file's details sheet.
 */
public final class InfoSheetAction implements Function0 {
    public final MutableState menuOpen;
    public final MutableState sheetShown;
    public final int kind;

    public InfoSheetAction(MutableState menuOpen, MutableState sheetShown, int kind) {
        this.menuOpen = menuOpen;
        this.sheetShown = sheetShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.menuOpen.setValue(Boolean.FALSE);
                this.sheetShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("InfoSheetAction has no kind " + this.kind);
        }
    }
}
