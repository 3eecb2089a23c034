/*
 * Holds the arguments of a MediaComposables.MessageAttachment call and replays it on the Composer
 * passed to invoke. The saved flags are forwarded with bit 0 set through updateChangedFlags. Both
 * kind branches make the identical call, so kind does not change the outcome.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Message message;
    public final Function0 onClick;
    public final int flags;
    public final boolean flag;
    public final int kind;

    public ComposeWrapper(Message message, Function0 onClick, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.message = message;
        this.onClick = onClick;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument is only checked for null. The stored flags field is what reaches the
        // composable.
        flags.getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (this.kind) {
            case 0:
                MediaComposables.MessageAttachment(this.message, this.onClick, this.flag, (Composer) composer, changed);
                break;
            default:
                MediaComposables.MessageAttachment(this.message, this.onClick, this.flag, (Composer) composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
