/*
 * Holds the state of VideoTrimmer.trimClip between suspensions. The typed fields keep its working
 * values (source, file, callback, plan, encode settings, bitmap, a long and two ints), and label
 * records where it resumes.
 */
package app.media3;

import android.graphics.Bitmap;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class PlanContinuation extends ContinuationImpl {
    public Source L$0;
    public File L$1;
    public Function1 L$2;
    public VideoPlan L$3;
    public VideoEncode L$4;
    public Bitmap L$5;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final VideoTrimmer this$0;

    public PlanContinuation(VideoTrimmer trimmer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = trimmer;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws TrimException {
        this.result = $result;
        // Setting the sign bit of label comes before re-entering trimClip. That call passes this
        // object as the continuation and null or zero for every other argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trimClip(null, null, 0L, null, null, this);
    }
}
