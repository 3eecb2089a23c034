/*
 * Saved frame for MediaDownloader.markExpired that keeps the job across a suspension. On resume it
 * stores the result, flags the label's top bit and calls markExpired again with a null first
 * argument and this frame.
 */
package app.media6;

import app.sync4.MediaDownloadEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimContinuation extends ContinuationImpl {
   public Object result;
   public MediaDownloadEntity job;
   public int label;
   public final MediaDownloader this$0;

   public ClaimContinuation(MediaDownloader downloader, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = downloader;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.markExpired(null, this);
   }
}
