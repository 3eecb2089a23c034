package app.chat2;

import androidx.compose.runtime.MutableState;
import app.richtext.BulletBlock;
import app.richtext.CheckBlock;
import app.richtext.NumberBlock;
import app.richtext.QuoteBlock;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Gives the selected lines one line kind, chosen by kind: 0 bullet, 1 quote, 2 numbered,
 * anything else check; then the format bar goes back to its MAIN page.
 */
public final class ModeSetter implements Function0 {

    public final int kind;

    public final ComposerState scope;

    public final MutableState mode;

    public ModeSetter(ComposerState scope, MutableState mode, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch(kind){
            case 0:
            {
                BulletBlock var1 = BulletBlock.INSTANCE;
                // The line kind is sent before mode returns to MAIN, in every branch.
                scope.sendAction.invoke(var1);
                FetchContinuation var2 = FetchContinuation.MAIN;
                mode.setValue(var2);
                break;
            }
            case 1:
            {
                QuoteBlock var1 = QuoteBlock.INSTANCE;
                scope.sendAction.invoke(var1);
                FetchContinuation var2 = FetchContinuation.MAIN;
                mode.setValue(var2);
                break;
            }
            case 2:
            {
                NumberBlock var1 = new NumberBlock("1", false);
                scope.sendAction.invoke(var1);
                mode.setValue(FetchContinuation.MAIN);
                break;
            }
            default:
            {
                CheckBlock var1 = new CheckBlock(false);
                scope.sendAction.invoke(var1);
                FetchContinuation var2 = FetchContinuation.MAIN;
                mode.setValue(var2);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
