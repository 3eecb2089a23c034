package app.media6;

import app.dispatch.Bits;
import app.sync4.MediaJobEntity;
import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One flat directory holding upload files, their ".parts" companions, thumbnails and per-key
 * records.
 */
public final class UploadStore {
   public final File directory;

   public UploadStore(File directory) {
      this.directory = directory;
   }

   public File fileFor(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new File(this.directory, name);
   }

   public File partsFileFor(MediaJobEntity job) {
      Intrinsics.checkNotNullParameter(job, "job");
      return new File(this.directory, Bits.withSuffix(job.path, ".parts"));
   }

   public File importFile(File source, String name) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(name, "name");
      File dir = this.directory;
      // Creates the directory so the rename or copy has a target. The boolean result is ignored
      // because it is false when the directory already exists.
      dir.mkdirs();
      File dst = new File(dir, name);
      // Falls back to copying when the rename fails.
      if (!source.renameTo(dst)) {
         // renameTo can fail, for example across filesystems. The copy is followed by deleting the
         // source, so the file ends up only here.
         kotlin.io.FilesKt.copyTo(source, dst, true, 8192);
         source.delete();
      }

      return dst;
   }

   public void deleteJobFiles(MediaJobEntity job) {
      Intrinsics.checkNotNullParameter(job, "job");
      // A file that is absent only makes delete return false, so each removal is independent.
      this.fileFor(job.path).delete();
      this.partsFileFor(job).delete();
      // The thumbnail file name is read from thumbMime. When it is null, there is no thumbnail to
      // remove.
      String thumbName = job.thumbMime;
      if (thumbName != null) {
         this.fileFor(thumbName).delete();
      }

   }

   public void deleteKey(String key) {
      File dir = this.directory;
      new File(dir, key).delete();
      // Also removes the leftovers writeRecord and uploads can leave behind under the same key.
      new File(dir, key + ".tmp").delete();
      new File(dir, key + ".parts").delete();
   }

   public void writeRecord(PreUpload pre, long atMs) {
      String uploadId = pre.uploadId;
      // No record is written until an upload id exists. The record has four lines: name (the
      // owner), uploadId, relay as 1 or 0, and atMs, as UploadRecord reads them.
      if (uploadId != null) {
         try {
            File dir = this.directory;
            dir.mkdirs();
            // Written to a temporary file first, then moved into place.
            File tmp = new File(dir, pre.key.concat(".tmp"));
            kotlin.io.FilesKt.writeText(tmp, pre.name + "\n" + uploadId + "\n" + (pre.relay ? 1 : 0) + "\n" + atMs, kotlin.text.Charsets.UTF_8);
            // A rename onto an existing record can fail, so the old one is deleted and the rename
            // retried.
            if (!tmp.renameTo(new File(dir, pre.key))) {
               new File(dir, pre.key).delete();
               tmp.renameTo(new File(dir, pre.key));
            }
         } catch (Throwable e) {
            // Write failures are handed to ResultKt.createFailure and not rethrown.
            kotlin.ResultKt.createFailure(e);
         }
      }

   }

   // Deletes files older than 48 hours whose name (or name without ".parts") is not in keepNames.
   public static void pruneStale(UploadStore store, Set keepNames) {
      long now = System.currentTimeMillis();
      // listFiles returns null when the directory is missing or unreadable. Nothing is pruned
      // then.
      File[] files = store.directory.listFiles();
      if (files != null) {
         for (File file : files) {
            if (!keepNames.contains(file.getName())) {
               String name = file.getName();
               Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
               // 172800000 ms = 48 × 3,600,000 ms, which is 48 hours.
               if (!keepNames.contains(StringsKt.removeSuffix(name, ".parts")) && now - file.lastModified() > 172800000L) {
                  file.delete();
               }
            }
         }

      }
   }
}
