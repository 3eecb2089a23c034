/*
 * Runs one SQL statement on a SQLite connection when invoked as a function of that connection,
 * binding every argument as text in order. Mode 2 returns the first column of each result row as a
 * list. The other modes step once and return the changed-row count read from the connection. Each
 * branch closes the statement whether or not binding or stepping throws, and any throwable is
 * passed up unchanged.
 */
package app.sync4;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StatementExecutor implements Function1 {
   // 2 collects the first column of every row; any other mode steps once and returns the changed row count
   public final int mode;
   public final String sql;
   public final List args;

   /**
    * args must hold Strings in parameter order; a non-String element fails its cast when it is
    * bound.
    */
   public StatementExecutor(int mode, String sql, List args) {
      this.mode = mode;
      this.sql = sql;
      this.args = args;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         int changedRows;
         switch (this.mode) {
            case 0: {
               SQLiteConnection connection = (SQLiteConnection) input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement stmt = connection.prepare(this.sql);
               try {
                  Iterator iterator = this.args.iterator();
                  // SQLite parameter indexes start at 1, so args ["a", "b"] bind ?1 = "a" and ?2 =
                  // "b".
                  int index = 1;
                  while (iterator.hasNext()) {
                     stmt.bindText(index, (String) iterator.next());
                     index++;
                  }
                  // A single step executes the statement. Any rows it might produce are not read
                  // in this mode.
                  stmt.step();
                  changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
               } finally {
                  // Closing in finally releases the prepared statement even when a bind or the
                  // step throws.
                  stmt.close();
               }
               break;
            }
            case 1: {
               SQLiteConnection connection = (SQLiteConnection) input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement stmt = connection.prepare(this.sql);
               try {
                  Iterator iterator = this.args.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     Object arg = iterator.next();
                     // A null element throws here, before anything is bound at that index.
                     Intrinsics.checkNotNullExpressionValue(arg, "next(...)");
                     stmt.bindText(index, (String) arg);
                     index++;
                  }
                  stmt.step();
                  changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
               } finally {
                  stmt.close();
               }
               break;
            }
            case 2: {
               SQLiteConnection connection = (SQLiteConnection) input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement stmt = connection.prepare(this.sql);
               ArrayList rows;
               try {
                  Iterator iterator = this.args.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     Object arg = iterator.next();
                     Intrinsics.checkNotNullExpressionValue(arg, "next(...)");
                     stmt.bindText(index, (String) arg);
                     index++;
                  }
                  rows = new ArrayList<>();
                  // step returns false once the rows run out, so a query that matches nothing
                  // yields an empty list.
                  while (stmt.step()) {
                     // Only column 0 of each row is read. Any further columns are ignored.
                     rows.add(stmt.getText(0));
                  }
               } finally {
                  stmt.close();
               }
               // Mode 2 returns here, so it never reaches the changed-row return below.
               return rows;
            }
            default: {
               SQLiteConnection connection = (SQLiteConnection) input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement stmt = connection.prepare(this.sql);
               try {
                  Iterator iterator = this.args.iterator();
                  int index = 1;
                  while (iterator.hasNext()) {
                     Object arg = iterator.next();
                     Intrinsics.checkNotNullExpressionValue(arg, "next(...)");
                     stmt.bindText(index, (String) arg);
                     index++;
                  }
                  stmt.step();
                  changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
               } finally {
                  stmt.close();
               }
               break;
            }
         }
         // The count is boxed to Integer because invoke returns Object.
         return changedRows;
      } catch (Throwable thrown) {
         // rethrow never returns normally. The original throwable, checked or not, leaves this
         // method unchanged, and the throw keyword only ends the block for Java's flow rules.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it cannot fail, and checked exceptions pass
      // through without a throws clause.
      throw (T) thrown;
   }
}
