/*
 * Saved frame for MediaQueue.processMediaStatus. It keeps the job, etag, upload stage, upload id
 * and network error across suspensions. On resume it stores the result, flags the label and
 * re-enters processMediaStatus with this frame.
 */
package app.media6;

import app.retry.NetworkError;
import app.sync4.MediaJobEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
   public MediaJobEntity job;
   public String etag;
   public UploadStage state;
   public String uploadId;
   public NetworkError response;
   public Object result;
   public int label;
   public final MediaQueue this$0;

   public UploadContinuation(MediaQueue queue, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = queue;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.processMediaStatus(null, null, null, this);
   }
}
