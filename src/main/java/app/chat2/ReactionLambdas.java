package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The reaction menus' composable lambdas: kind 1 the header of the message actions (the quick
 * reaction bar with its "more" button), kind 2 the restart of quickReactionBar, kind 0 the restart
 * of showEmojiPicker, both with the caller's changed flags and bit 0 set.
 */
public final class ReactionLambdas implements Function2 {
    public final Function1 onReact;
    public final Function0 onOther;
    public final int changed;
    public final int kind;

    /** The header: onMore opens the full picker, onReact reacts with a quick emoji. */
    public ReactionLambdas(Function0 onMore, Function1 onReact) {
        this.onReact = onReact;
        this.onOther = onMore;
        this.changed = 0;
        this.kind = 1;
    }

    public ReactionLambdas(Function1 onReact, Function0 onOther, int changed, int kind) {
        this.onReact = onReact;
        this.onOther = onOther;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        switch (kind) {
            case 1:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ReactionMenusKt.quickReactionBar(onReact, onOther, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                ReactionMenusKt.quickReactionBar(onReact, onOther, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ReactionMenusKt.showEmojiPicker(onReact, onOther, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
