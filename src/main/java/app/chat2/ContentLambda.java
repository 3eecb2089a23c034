/*
 * Holds a message, its text, a dismiss callback, the selected and editable flags, a text-change
 * callback and the message action callbacks, and when invoked with a composer passes all of them
 * unchanged to ReactionMenusKt.messageActionsMenu. Nothing is computed here. The object only
 * carries the constructor's values into that one menu call, so the menu is drawn from whatever the
 * caller captured.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.story.Message;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {

    public final Message message;

    public final String text;

    public final Function0 onDismiss;

    public final boolean selected;

    public final boolean editable;

    public final Function1 onTextChange;

    public final Function0 onReply;

    public final Function0 onEdit;

    public final Function0 onCopy;

    public final Function0 onForward;

    public final Function0 onDelete;

    public final Function0 onPin;

    public final Function0 onSelect;

    public final Function0 onInfo;

    public final Function0 onReport;

    public ContentLambda(Message message, String text, Function0 onDismiss, boolean selected, boolean editable,
            Function1 onTextChange, Function0 onReply, Function0 onEdit, Function0 onCopy, Function0 onForward,
            Function0 onDelete, Function0 onPin, Function0 onSelect, Function0 onInfo, Function0 onReport,
            int changed) {
        this.message = message;
        this.text = text;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.editable = editable;
        this.onTextChange = onTextChange;
        this.onReply = onReply;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onPin = onPin;
        this.onSelect = onSelect;
        this.onInfo = onInfo;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int groupKey = ComposerUtils.groupKey(385);
        // Most callbacks share the type Function0, so only their position ties each field to its
        // menu action. Swapping two arguments would rewire actions without any type error.
        ReactionMenusKt.messageActionsMenu(this.message, this.text, this.onDismiss, this.selected, this.editable, this.onTextChange, this.onReply, this.onEdit, this.onCopy, this.onForward, this.onDelete, this.onPin, this.onSelect, this.onInfo, this.onReport, composer, groupKey);

        return Unit.INSTANCE;
    }
}
