/*
 * Continuation frame for TaskDispatcher.emit, built on any Continuation rather than only a
 * ContinuationImpl. It keeps a MuteRepository slot and an int slot. On resumption it saves result,
 * sets the sign bit of label and re-enters emit with null.
 */
package app.chat;

import app.ui.TaskDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactSyncStep extends ContinuationImpl {
    public final TaskDispatcher dispatcher;

    public MuteRepository L$0;
    public int I$0;
    public Object result;
    public int label;

    public ContactSyncStep(TaskDispatcher taskDispatcher, Continuation continuation) {
        super( continuation);
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
