/*
 * Holds suspended progress for AudienceState.processFile. The file, result and label fields carry
 * state across a suspension, and on resume processFile is re-entered with this object.
 */
package app.status;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSuspendContinuation extends ContinuationImpl {
    public final AudienceState owner;
    public File file;
    public Object result;
    public int label;

    public FileSuspendContinuation(AudienceState audienceState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audienceState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering, and null is passed in place of the file.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processFile(null, this);
    }
}
