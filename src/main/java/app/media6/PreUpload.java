/*
 * Shared, mutable state of one outgoing upload for a conversation. The draft and identifying
 * strings are fixed. The upload id, pause and cancel flags, relay choice, source files, server
 * key, completion flag and running job are volatile, so other threads see updates.
 */
package app.media6;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import app.text.StringTemplate;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PreUpload {
   public final String key;
   /**
    * Stays null until an id is assigned; toString then prints null for it.
    */
   public volatile String uploadId;
   public volatile boolean paused;
   public volatile boolean cancelled;
   public final PersistentIndex transport;
   /** Set when the upload is opened: true through the relay, false as a plain upload. */
   public volatile boolean relay;
   /**
    * Created unlocked, since the flag passed to Mutex is false.
    */
   public final Mutex listeners;
   public final String conversationId;
   public final OutgoingDraft draft;
   public volatile File sourceFile;
   public volatile File sourceThumb;
   public volatile String serverKey;
   public volatile boolean complete;
   /**
    * Plain monitor object built per instance, separate from the coroutine mutex above.
    */
   public final Object lock;
   public volatile Job uploadJob;
   public final String convKind;
   public final String name;

   public PreUpload(String key, String name, String conversationId, String convKind, OutgoingDraft draft, PersistentIndex transport) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      Intrinsics.checkNotNullParameter(convKind, "convKind");
      Intrinsics.checkNotNullParameter(draft, "draft");
      this.key = key;
      this.name = name;
      this.conversationId = conversationId;
      this.convKind = convKind;
      this.draft = draft;
      this.transport = transport;
      this.lock = new Object();
      // Both start as the draft's file and thumb but are volatile and can be reassigned later,
      // while draft itself stays fixed.
      this.sourceFile = draft.file;
      this.sourceThumb = draft.thumb;
      this.listeners = MutexKt.Mutex(false);
   }

   public final String toString() {
      // Only the first six characters of key and uploadId are shown; shorter strings are printed
      // whole.
      String keyPrefix = StringsKt.take(this.key, 6);
      String uploadId = this.uploadId;
      String uploadIdPrefix;
      if (uploadId != null) {
         uploadIdPrefix = StringsKt.take(uploadId, 6);
      } else {
         uploadIdPrefix = null;
      }

      boolean complete = this.complete;
      return StringTemplate.finishBoolean(StringTemplate.startBuilder("PreUpload(key=", keyPrefix, ", uploadId=", uploadIdPrefix, ", complete="), complete, ")");
   }
}
