/*
 * Wraps one database call on a ConversationRemoteSource for a single MediaJobEntity, to be run
 * later with a connection. Kind 0 inserts the job through retryPolicy and returns Unit. Every
 * other kind returns what attachmentCache.handle gives for the job.
 */
package app.sync4;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;



public final class DaoDelegateCall implements Function1 {
    public final int kind;
    public final ConversationRemoteSource dao;
    public final MediaJobEntity job;

    public DaoDelegateCall(ConversationRemoteSource dao, MediaJobEntity job, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast comes before the null check, so a null argument passes the cast and is then
        // rejected by checkNotNullParameter.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.dao.retryPolicy.insert(connection, this.job);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.attachmentCache.handle(connection, this.job);
        }
    }
}
