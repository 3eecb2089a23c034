package app.sync4;

import com.ixsator.hams.data.local.HamsDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Creates the DAO implementation selected by {@code kind} for the given database.
 */
public final class DaoProvider implements Function0 {
    public final int kind;
    public final HamsDatabase_Impl db;

    public DaoProvider(HamsDatabase_Impl db, int kind) {
        this.kind = kind;
        this.db = db;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new DAO. Kinds 0 to 9 map one to one; any other value, negatives
        // included, yields an OutboxDaoImpl. The contact and draft DAOs also take the argument 1.
        switch (this.kind) {
            case 0:
                return new ChatGroupDaoImpl(this.db);
            case 1:
                return new ConversationDaoImpl(this.db);
            case 2:
                return new ContactDaoImpl(1, this.db);
            case 3:
                return new DraftDaoImpl(1, this.db);
            case 4:
                return new MessageDaoImpl(this.db);
            case 5:
                return new SyncStateDaoImpl(this.db);
            case 6:
                return new ReactionDaoImpl(this.db);
            case 7:
                return new AttachmentDaoImpl(this.db);
            case 8:
                return new UserDaoImpl(this.db);
            case 9:
                return new MediaDownloadDaoImpl(this.db);
            default:
                return new OutboxDaoImpl(this.db);
        }
    }
}
