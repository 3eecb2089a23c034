/*
 * Runs one of two outbox operations on an open SQLite connection, choosing by the kind given at
 * construction and using the entity fixed at construction as the argument. Kind 0 inserts through
 * the owner's retryPolicy and yields Unit. Any other kind returns whatever the owner's mapper
 * produces.
 */
package app.sync4;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionAction implements Function1 {
    public final OutboxEntity argument;
    public final int kind;
    public final OutboxDaoImpl owner;

    public ConnectionAction(OutboxDaoImpl outboxDaoImpl, OutboxEntity outboxEntity, int i) {
        this.kind = i;
        this.owner = outboxDaoImpl;
        this.argument = outboxEntity;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Only 0 is matched, so kinds such as 1, 5 or -1 all take the default branch.
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) _connection;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                owner.retryPolicy.insert(connection, this.argument);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return owner.mapper.handle(connection, this.argument);
        }
    }
}
