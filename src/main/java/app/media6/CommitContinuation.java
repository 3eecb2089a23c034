/*
 * Saved frame for the static MediaDownloader.resolveMedia. It carries the media notifier, cache
 * key, job and file across suspensions, so the call can continue from the step recorded in label.
 */
package app.media6;

import app.sync4.MediaDownloadEntity;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class CommitContinuation extends ContinuationImpl {
   public Function2 mediaNotifier;
   public CacheKey cacheKey;
   public MediaDownloadEntity job;
   public File file;
   public Object result;
   public int label;
   public final MediaDownloader this$0;

   public CommitContinuation(MediaDownloader downloader, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = downloader;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit on label tells resolveMedia this is a resume of this frame, not a new call.
      this.label |= Integer.MIN_VALUE;
      // resolveMedia is static, so the owning downloader is passed explicitly as the first
      // argument.
      return MediaDownloader.resolveMedia(this.this$0, null, null, this);
   }
}
