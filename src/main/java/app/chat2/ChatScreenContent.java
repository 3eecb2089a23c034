/*
 * Composable content lambda that holds every argument for ChatComponents.MessageBubble and
 * forwards them when Compose invokes it with a Composer. The values are set once in the
 * constructor and passed through unchanged, so showing new values needs a new instance. Some field
 * names differ from their constructor parameters; for example, the FocusRequester arrives as
 * composerFocus and is kept in the field composer.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatScreenContent implements Function2 {
    public final String title;
    public final app.richtext.RichFmt state;
    public final boolean isLoading;
    public final String draftText;
    public final Message draftFormat;
    public final Message replyTarget;
    public final String sendError;
    public final boolean closed;
    public final FocusRequester composer;
    public final Function2 onSend;
    public final Function0 onReply;
    public final Function0 onEdit;
    public final Function0 onSelect;
    public final Function0 onNotice;
    public final Function0 onClose;
    public final boolean loadingOlder;
    public final Function0 onLoadOlder;
    public final VoiceNoteRecorder listState;
    public final Modifier modifier;

    /**
     * The trailing changed argument is not stored. invoke computes its own flags instead.
     */
    public ChatScreenContent(String title, app.richtext.RichFmt state, boolean isLoading, String draftText, Message draftFormat,
            Message replyTarget, String sendError, boolean closed, FocusRequester composerFocus,
            Function2 onSend, Function0 onReply, Function0 onEdit, Function0 onSelect, Function0 onNotice,
            Function0 onClose, boolean loadingOlder, Function0 onLoadOlder, VoiceNoteRecorder listState,
            Modifier modifier, int changed) {
        this.title = title;
        this.state = state;
        this.isLoading = isLoading;
        this.draftText = draftText;
        this.draftFormat = draftFormat;
        this.replyTarget = replyTarget;
        this.sendError = sendError;
        this.closed = closed;
        this.composer = composerFocus;
        this.onSend = onSend;
        this.onReply = onReply;
        this.onEdit = onEdit;
        this.onSelect = onSelect;
        this.onNotice = onNotice;
        this.onClose = onClose;
        this.loadingOlder = loadingOlder;
        this.onLoadOlder = onLoadOlder;
        this.listState = listState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // Only the first argument is used, as the Composer. The second argument, flags, is
        // ignored.
        Composer composer = (Composer) value;
        // updateChangedFlags is applied to a fixed constant rather than to the caller's flags, so
        // MessageBubble receives the same changed bits on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // The nineteen captured values go first, followed by the Composer and the derived flags.
        ChatComponents.MessageBubble(this.title, this.state, this.isLoading, this.draftText, this.draftFormat, this.replyTarget, this.sendError, this.closed, this.composer, this.onSend, this.onReply, this.onEdit, this.onSelect, this.onNotice, this.onClose, this.loadingOlder, this.onLoadOlder, this.listState, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
