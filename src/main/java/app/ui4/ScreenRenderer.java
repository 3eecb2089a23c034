package app.ui4;

import app.story.Message2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for IdBlock.Content. Every mode value makes the same call with the captured model
 * and changed with bit 0 set.
 */
public final class ScreenRenderer implements Function2 {
    public final int mode;
    public final Message2 model;
    public final int changed;

    public ScreenRenderer(Message2 model, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                o2.s_2 composer = (o2.s_2) composerObj;
                ((Integer) changedObj).intValue();
                int flags = o2.b_2.F(changed | 1);
                IdBlock.Content(model, composer, flags);
                break;
            }
            default: {
                o2.s_2 composer = (o2.s_2) composerObj;
                ((Integer) changedObj).intValue();
                int flags = o2.b_2.F(changed | 1);
                IdBlock.Content(model, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
