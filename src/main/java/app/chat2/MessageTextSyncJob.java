package app.chat2;

import app.chat.prefs.ThemePreferences;
import app.dispatch.ActionRunnable;
import app.media3.ChimeRenderer;
import app.media3.ExecutorTarget;
import app.story.Message2;
import app.story.MessageType;
import app.util4.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores newText into textState and, when the change qualifies, plays an
 * outgoing or incoming chime.
 */
public final class MessageTextSyncJob extends SuspendLambda implements Function2 {
    public final boolean allowCopy;
    public final Message2 message;
    public final String originalText;
    public final String newText;
    public final ThemePreferences scope;
    public final o2.b1_2 enabledState;
    public final o2.b1_2 textState;

    public MessageTextSyncJob(boolean allowCopy, Message2 message, String originalText, String newText, ThemePreferences scope, o2.b1_2 enabledState, o2.b1_2 textState, Continuation continuation) {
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
        ci.z_2 coroutineScope = (ci.z_2) coroutinescope;
        // Creates a fresh job for the scope and runs it at once. The body never suspends, so Unit
        // is returned directly.
        MessageTextSyncJob job = (MessageTextSyncJob) this.q((Continuation) continuation, coroutineScope);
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
        // When disabled or copying is not allowed, nothing happens and textState keeps its old
        // value.
        if (enabled && this.allowCopy) {
            String currentText = (String) this.textState.getValue();
            ExecutorTarget executorTarget2 = null;
            // A chime is chosen only when all inputs are present and the current text differs from
            // the message key.
            if (currentText != null && this.message != null && this.originalText != null && !Intrinsics.areEqual(ChatComposables.messageKey(this.message), currentText)) {
                // Deleted, call and system messages never chime.
                if (!this.message.deleted && this.message.kind != MessageType.CALL && this.message.kind != MessageType.SYSTEM) {
                    // A sender matching originalText chimes OUT; any other sender chimes IN.
                    executorTarget2 = Intrinsics.areEqual(this.message.senderId, this.originalText) ? ExecutorTarget.OUT : ExecutorTarget.IN;
                }
            }
            o2.b1_2 mutableState = this.textState;
            String text = this.newText;
            // Stored before the sound check, so the text updates even with sound off. A null
            // newText becomes "".
            mutableState.setValue(text == null ? "" : text);
            if (executorTarget2 != null) {
                // Plays only while the sound preference flow holds true, and runs on chimeExecutor
                // rather than in this coroutine.
                if ((Boolean) ((fi.g1_2) this.scope.sound.stateFlow).getValue()) {
                    ChimeRenderer.chimeExecutor.execute(new ActionRunnable(25, executorTarget2));
                }
            }
        }
        return unit;
    }
}
