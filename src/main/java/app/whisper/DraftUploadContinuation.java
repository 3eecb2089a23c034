/*
 * Carries the locals of PhotoUploader.readChunks across suspensions: an atomic reference, flag,
 * counter and running total, the upload session, a file, a text value, a callback, a byte buffer,
 * an index, a count and an offset. readChunks is called as a static method, so no receiver is kept
 * here and the constructor takes only the outer continuation.
 */
package app.whisper;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DraftUploadContinuation extends ContinuationImpl {
    public AtomicReference reference;
    public AtomicBoolean flag;
    public AtomicInteger counter;
    public UploadSession session;
    public File file;
    public String text;
    public AtomicLong total;
    public Function1 callback;
    public byte[] buffer;
    public int index;
    public int count;
    public long offset;
    public Object result;
    public int label;

    public DraftUploadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it records the result and sets label's top bit. It then re-enters readChunks
        // with placeholder values for all eleven ordinary arguments and this frame last.
        this.label |= Integer.MIN_VALUE;
        return PhotoUploader.readChunks(null, null, null, 0, 0, null, null, 0L, null, null, null, this);
    }
}
