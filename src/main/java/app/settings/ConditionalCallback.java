/*
 * Runs or skips a wrapped no-argument callback depending on a boolean fixed at construction, with
 * the mode choosing which value of that boolean lets the call through; all three fields are set
 * once in the constructor and never change.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// الأنماط 2 و3 تستدعي عند flag=true، والبقية عند flag=false.
public final class ConditionalCallback implements Function0 {
    public final Function0 callback;
    public final boolean flag;
    public final int mode;

    public ConditionalCallback(boolean flag, Function0 callback, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.callback = callback;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE whatever happens, so the wrapped callback's own
        // result is discarded; a mode outside 0 to 3, such as 7, falls to the default branch and
        // behaves like mode 0.
        switch (mode) {
            case 0:
                if (!this.flag) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.flag) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.flag) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.flag) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.flag) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
