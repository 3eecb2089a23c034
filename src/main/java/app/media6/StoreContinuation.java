/*
 * Saved frame for MediaDownloader.fetchWithFallback, holding the file, cache key and download job
 * between suspensions. invokeSuspend records the resumed value, flags the label's top bit and
 * calls fetchWithFallback again with this frame.
 */
package app.media6;

import app.sync4.MediaDownloadEntity;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
   public File file;
   public CacheKey cacheKey;
   public MediaDownloadEntity job;
   public Object result;
   public int label;
   public final MediaDownloader this$0;

   public StoreContinuation(MediaDownloader downloader, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = downloader;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchWithFallback(null, null, null, this);
   }
}
