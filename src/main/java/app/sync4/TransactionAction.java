package app.sync4;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 inserts argument through insertAdapter and returns Unit. Any other value passes argument to
 * updateAdapter.handle and returns that result, so the result type depends on the variant.
 */
public final class TransactionAction implements Function1 {
    public final int variant;
    public final MessagesRepositoryImpl owner;
    public final EventOutboxEntity argument;

    public TransactionAction(MessagesRepositoryImpl messagesRepositoryImpl, EventOutboxEntity outboxQueries, int variant) {
        this.variant = variant;
        this.owner = messagesRepositoryImpl;
        this.argument = outboxQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                SQLiteConnection conn = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                owner.insertAdapter.insert(conn, this.argument);
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection conn = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                return owner.updateAdapter.handle(conn, this.argument);
            }
        }
    }
}
