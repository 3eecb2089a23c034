/*
 * Holds the state of a suspended MessageOutbox.upload call between pauses: a shared ObjectRef, a
 * key, source and destination files, a path, the resumed result and the label.
 */
package app.whisper;

import kotlin.jvm.internal.Ref;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftSaveContinuation extends ContinuationImpl {
    public Ref.ObjectRef ref;
    public String key;
    public File source;
    public File destination;
    public String path;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public DraftSaveContinuation(MessageOutbox messageOutbox, ContinuationImpl continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and marks label's top bit, then calls upload again with null
        // for the outbox argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return MessageOutbox.upload(outbox, null, this);
    }
}
