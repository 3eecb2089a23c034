package app.dialog;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.layout.Layouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block with nothing captured: kind 23 (the editor's hold-to-compare chip) is a button. */
public final class SemanticsBlock implements Function1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        Layouts.setRole((SemanticsPropertyReceiver) receiver, 0);
        return Unit.INSTANCE;
    }
}
