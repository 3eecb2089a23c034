package app.sync4;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import android.database.Cursor;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Database callback that switches on secure_delete and builds a status line with
 * the schema version, the message count, the queued outbox count and the
 * secure_delete setting read back.
 */
public final class SecureDeleteMigration extends RoomDatabase.Callback {
   public static final SecureDeleteMigration INSTANCE = new SecureDeleteMigration();

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      Intrinsics.checkNotNullParameter(db, "db");
      try {
         Cursor enableCursor = db.query("PRAGMA secure_delete = ON");
         try {
            enableCursor.moveToFirst();
         } catch (Throwable t) {
            // Any Throwable is rethrown after closeFinally gets the cursor. Only RuntimeException is
            // caught below, so Errors propagate out of the callback.
            CloseableKt.closeFinally(enableCursor, t);
            throw t;
         }
         enableCursor.close();

         Cursor settingCursor = db.query("PRAGMA secure_delete");
         int secureDelete;
         try {
            // -1 means no row came back, which is distinct from a real 0.
            secureDelete = settingCursor.moveToFirst() ? settingCursor.getInt(0) : -1;
         } catch (Throwable t) {
            CloseableKt.closeFinally(settingCursor, t);
            throw t;
         }
         settingCursor.close();

         Cursor messagesCursor = db.query("SELECT COUNT(*) FROM messages");
         int messageCount;
         try {
            messageCount = messagesCursor.moveToFirst() ? messagesCursor.getInt(0) : -1;
         } catch (Throwable t) {
            CloseableKt.closeFinally(messagesCursor, t);
            throw t;
         }
         messagesCursor.close();

         Cursor queuedCursor = db.query("SELECT COUNT(*) FROM outbox WHERE state = 'queued'");
         int queuedCount;
         try {
            queuedCount = queuedCursor.moveToFirst() ? queuedCursor.getInt(0) : -1;
         } catch (Throwable t) {
            CloseableKt.closeFinally(queuedCursor, t);
            throw t;
         }
         queuedCursor.close();

         Intrinsics.checkNotNullParameter("N7c DB open version=" + db.getVersion() + " messages=" + messageCount + " queued=" + queuedCount + " secureDelete=" + secureDelete, "message");
      } catch (RuntimeException e) {
         Intrinsics.checkNotNullParameter("N7c DB open version=" + db.getVersion() + " count-failed=" + Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName(), "message");
      }
   }
}
