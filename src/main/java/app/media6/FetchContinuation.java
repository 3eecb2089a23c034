/*
 * Saved frame for MediaQueue.handleUploadError. It keeps the job, network error, upload stage,
 * upload id, etag and attempt count across suspensions. On resume it records the result, flags the
 * label and re-enters handleUploadError.
 */
package app.media6;

import app.retry.NetworkError;
import app.sync4.MediaJobEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public MediaJobEntity job;
   public NetworkError response;
   public UploadStage state;
   public String uploadId;
   public String etag;
   public Integer attempt;
   public Object result;
   public int label;
   public final MediaQueue this$0;

   public FetchContinuation(MediaQueue queue, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = queue;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleUploadError(null, null, null, this);
   }
}
