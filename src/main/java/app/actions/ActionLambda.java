package app.actions;

import androidx.compose.runtime.MutableState;
import app.chat2.ChatMediaViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat screen's small actions on a view model and a flag, chosen by kind: 28 (the input
 * field took focus) closes the emoji panel and the attachment panel; 29 (the group's "add
 * members") opens the add-members sheet.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28: {
                ChatMediaViewModel inputViewModel = (ChatMediaViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                inputViewModel.setGroupMode(false);
                return Unit.INSTANCE;
            }
            case 29: {
                // The sheet reads its candidates from the group's view model (first) itself.
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind);
        }
    }
}
