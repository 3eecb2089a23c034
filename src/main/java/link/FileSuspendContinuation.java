/*
 * Continuation for MediaRepository.writeMediaChunk: it keeps the result it is resumed with, a
 * label and the head and file fields. On resumption it re-enters writeMediaChunk with null
 * arguments and itself, so the method continues from the state held in this object.
 */
package link;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSuspendContinuation extends ContinuationImpl {

    public Object result;

    public MediaHead head;

    public int label;

    public File file;
    public final MediaRepository repository;

    public FileSuspendContinuation(MediaRepository mediaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption so the suspended call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.writeMediaChunk(null, null, this);
    }
}
