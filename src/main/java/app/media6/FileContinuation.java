/*
 * Saved frame for MediaDownloader.completeFile, keeping the file and the readCache flag across a
 * suspension. invokeSuspend records the result, flags the label as resumed and calls completeFile
 * again with this frame.
 */
package app.media6;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
   public File file;
   public boolean readCache;
   public Object result;
   public int label;
   public final MediaDownloader this$0;

   public FileContinuation(MediaDownloader downloader, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = downloader;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.completeFile(null, null, false, this);
   }
}
