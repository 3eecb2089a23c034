/*
 * Saved coroutine frame for MediaDownloader.drainQueue. The page index, page iterator and per-page
 * and running counters persist across suspensions. On resume, invokeSuspend stores the result,
 * flags the label and re-enters drainQueue with 0 and this frame.
 */
package app.media6;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
   public int pageIndex;
   public Iterator pageIterator;
   public int anchorsInPage;
   public int knownCount;
   public int loadedSoFar;
   public int processedCount;
   public Object result;
   public int label;
   public final MediaDownloader this$0;

   public BatchContinuation(MediaDownloader downloader, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = downloader;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks the re-entry as a resume of this frame rather than a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.drainQueue(0, this);
   }
}
