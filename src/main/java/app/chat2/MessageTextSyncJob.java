/*
 * Coroutine body that, when enabled, replaces a tracked text value with a new one and may also
 * play a chime for an incoming or outgoing message. invokeSuspend picks the chime direction by
 * comparing the message against the text held before the update. It then writes the new text and,
 * only after that, queues the chime on ChimeRenderer's executor if the sound preference is on. It
 * contains no suspension point, so invoke runs it straight through.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.chat.prefs.ThemePreferences;
import app.dispatch.ActionRunnable;
import app.media3.ChimeRenderer;
import app.media3.ExecutorTarget;
import app.story.Message;
import app.story.MessageType;
import app.util4.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageTextSyncJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean allowCopy;
    public final Message message;
    /**
     * Compared with message.senderId: a match picks OUT and anything else picks IN. It must also
     * be non-null for any chime to be chosen.
     */
    public final String originalText;
    public final String newText;
    public final ThemePreferences scope;
    public final MutableState enabledState;
    public final MutableState textState;

    public MessageTextSyncJob(boolean allowCopy, Message message, String originalText, String newText, ThemePreferences scope, MutableState enabledState, MutableState textState, Continuation continuation) {
        super(2, continuation);
        this.allowCopy = allowCopy;
        this.message = message;
        this.originalText = originalText;
        this.newText = newText;
        this.scope = scope;
        this.enabledState = enabledState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) coroutinescope;
        // create builds a fresh job with the same captured values and the given continuation, and
        // that job then runs to completion before invoke returns.
        MessageTextSyncJob job = (MessageTextSyncJob) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageTextSyncJob(this.allowCopy, this.message, this.originalText, this.newText, this.scope, this.enabledState, this.textState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtilsKt.throwIfFailure(obj);
        boolean enabled = (Boolean) this.enabledState.getValue();
        Unit unit = Unit.INSTANCE;
        // Both the enabled flag and allowCopy must be true. Otherwise the text is left unchanged
        // and no chime plays.
        if (enabled && this.allowCopy) {
            String currentText = (String) this.textState.getValue();
            ExecutorTarget executorTarget2 = null;
            // A direction is chosen only when the current text, the message and originalText are
            // all present and the current text differs from messageKey(message). If the text
            // already equals that key, executorTarget2 stays null.
            if (currentText != null && this.message != null && this.originalText != null && !Intrinsics.areEqual(ChatComposables.messageKey(this.message), currentText)) {
                // Deleted messages, and messages of kind CALL or SYSTEM, never pick a direction,
                // even when the key differs.
                if (!this.message.deleted && this.message.kind != MessageType.CALL && this.message.kind != MessageType.SYSTEM) {
                    executorTarget2 = Intrinsics.areEqual(this.message.senderId, this.originalText) ? ExecutorTarget.OUT : ExecutorTarget.IN;
                }
            }
            MutableState mutableState = this.textState;
            String text = this.newText;
            // The new text is written whether or not a chime follows, and a null newText is stored
            // as an empty string, so a later run reads the updated value.
            mutableState.setValue(text == null ? "" : text);
            if (executorTarget2 != null) {
                // The sound preference is read at this moment, so turning it off stops the chime
                // but does not affect the text update above.
                if ((Boolean) ((kotlinx.coroutines.flow.StateFlow) this.scope.sound).getValue()) {
                    ChimeRenderer.chimeExecutor.execute(new ActionRunnable(25, executorTarget2));
                }
            }
        }
        return unit;
    }
}
