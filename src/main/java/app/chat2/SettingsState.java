/*
 * Stores every argument of one ChatComponents.MessageItem call together with its two change-flag
 * words, so the composition runtime can call invoke to run that same call again when the item must
 * be redrawn. invoke hands the fields back in the order the constructor receives them, so the
 * constructor, the fields and the call must all stay in step with MessageItem's parameter list.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that calls ChatComponents.MessageItem again with the captured arguments and the
 * caller's two change-flag words (bit 0 of the first set).
 */
public final class SettingsState implements Function2 {
    public final Message message;
    public final boolean isMine;
    public final boolean showAvatar;
    public final SenderTag senderProfile;
    public final String onTap;
    public final String onLongTap;
    public final Function1 onAvatarTap;
    public final Function1 onNameTap;
    public final boolean onReply;
    public final boolean isDimmed;
    public final boolean isSelected;
    public final boolean onReact;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Two flag words are kept because MessageItem takes two change-flag ints after the composer;
     * each is captured once and reused on every restart.
     */
    public final int changed;
    public final int changed1;

    public SettingsState(Message message, boolean isMine, boolean showAvatar, SenderTag senderProfile, String onTap,
            String onLongTap, Function1 onAvatarTap, Function1 onNameTap, boolean onReply, boolean isDimmed,
            boolean isSelected, boolean onReact, Function0 onClick, Function0 onLongClick, int changed, int changed1) {
        this.message = message;
        this.isMine = isMine;
        this.showAvatar = showAvatar;
        this.senderProfile = senderProfile;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onAvatarTap = onAvatarTap;
        this.onNameTap = onNameTap;
        this.onReply = onReply;
        this.isDimmed = isDimmed;
        this.isSelected = isSelected;
        this.onReact = onReact;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the first word gets bit 0 ORed in, and the second goes through updateChangedFlags
        // as captured. The flags argument of invoke is never read, so the restart always uses the
        // captured words.
        ChatComponents.MessageItem(this.message, this.isMine, this.showAvatar, this.senderProfile, this.onTap, this.onLongTap,
                this.onAvatarTap, this.onNameTap, this.onReply, this.isDimmed, this.isSelected, this.onReact, this.onClick,
                this.onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Unit is returned because the runtime calls this through the Function2 interface, which
        // needs an object result.
        return Unit.INSTANCE;
    }
}
