package app.sync4;

import com.ixsator.hams.data.local.HamsDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Creates the DAO implementation selected by {@code kind} for the given database.
 */
public final class DaoProvider implements Function0<Object> {
    public final int kind;
    public final HamsDatabase_Impl db;

    public DaoProvider(HamsDatabase_Impl db, int kind) {
        this.kind = kind;
        this.db = db;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new DAO. Kinds 0 to 9 map one to one; any other value, negatives
        // included, yields a MessagesRepositoryImpl. The reaction and message DAOs also take the
        // argument 1 (anything but 0 makes them run on this database).
        switch (this.kind) {
            case 0:
                return new ConversationDaoImpl(this.db);
            case 1:
                return new SwitchingMessageQueries(1, this.db);
            case 2:
                return new ConversationRemoteSource(this.db);
            case 3:
                return new DaoDispatcher(1, this.db);
            case 4:
                return new OutboxDaoImpl(this.db);
            case 5:
                return new SyncDaoImpl(this.db);
            case 6:
                return new ChatGroupsRepository(this.db);
            case 7:
                return new PagedLoader(this.db);
            case 8:
                return new DatabaseHolder(this.db);
            case 9:
                return new ConversationRepository(this.db);
            default:
                return new MessagesRepositoryImpl(this.db);
        }
    }
}
