package app.sync4;

import a.a_2;
import android.database.Cursor;
import f9.t_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Database callback that switches on secure_delete and builds a status line with
 * the schema version, the message count, the queued outbox count and the
 * secure_delete setting read back.
 */
public final class SecureDeleteMigration extends t_2 {
   public static final SecureDeleteMigration INSTANCE = new SecureDeleteMigration();

   @Override
   public final void a(q9.a_2 db) {
      Intrinsics.checkNotNullParameter(db, "db");
      try {
         Cursor enableCursor = db.U("PRAGMA secure_delete = ON");
         try {
            enableCursor.moveToFirst();
         } catch (Throwable t) {
            // Any Throwable is rethrown after a_2.z gets the cursor. Only RuntimeException is
            // caught below, so Errors propagate out of the callback.
            a_2.z(enableCursor, t);
            throw t;
         }
         enableCursor.close();

         Cursor settingCursor = db.U("PRAGMA secure_delete");
         int secureDelete;
         try {
            // -1 means no row came back, which is distinct from a real 0.
            secureDelete = settingCursor.moveToFirst() ? settingCursor.getInt(0) : -1;
         } catch (Throwable t) {
            a_2.z(settingCursor, t);
            throw t;
         }
         settingCursor.close();

         Cursor messagesCursor = db.U("SELECT COUNT(*) FROM messages");
         int messageCount;
         try {
            messageCount = messagesCursor.moveToFirst() ? messagesCursor.getInt(0) : -1;
         } catch (Throwable t) {
            a_2.z(messagesCursor, t);
            throw t;
         }
         messagesCursor.close();

         Cursor queuedCursor = db.U("SELECT COUNT(*) FROM outbox WHERE state = 'queued'");
         int queuedCount;
         try {
            queuedCount = queuedCursor.moveToFirst() ? queuedCursor.getInt(0) : -1;
         } catch (Throwable t) {
            a_2.z(queuedCursor, t);
            throw t;
         }
         queuedCursor.close();

         Intrinsics.checkNotNullParameter("N7c DB open version=" + db.q0() + " messages=" + messageCount + " queued=" + queuedCount + " secureDelete=" + secureDelete, "message");
      } catch (RuntimeException e) {
         Intrinsics.checkNotNullParameter("N7c DB open version=" + db.q0() + " count-failed=" + Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName(), "message");
      }
   }
}
