package app.sync4;

import app.chat.LoadContinuation;
import app.chat.UpdateContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationRepository extends ChatDataSource {
    public final f9.v_2 database;
    public final ga.l_2 scope;

    public ConversationRepository(f9.v_2 database) {
        this.database = database;
        this.scope = new ga.l_2(4, new NetworkClient(11), new TaskHandler(9));
    }

    @Override
    public Object insertRows(String id, ContinuationImpl continuation) {
        // Insert passes the flag pair false, true, while update and delete pass true, false.
        // UploadStage gets the id with 14 here, and 13 and 15 below.
        return ga.f_2.P(this.database, continuation, new UploadStage(id, 14), false, true);
    }

    @Override
    public Object updateRows(String id, LoadContinuation loadContinuation) {
        return ga.f_2.P(this.database, loadContinuation, new UploadStage(id, 13), true, false);
    }

    @Override
    public Object deleteRows(String id, UpdateContinuation updateContinuation) {
        return ga.f_2.P(this.database, updateContinuation, new UploadStage(id, 15), true, false);
    }

    @Override
    public fi.i observeRows(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return cc.b_2.o(this.database, new String[]{"reactions", "messages"}, new UploadStage(conversationId, 16));
    }

    @Override
    public Object applyReport(ReactionEntity reactionEntity, ContinuationImpl continuation) {
        Object result = ga.f_2.P(this.database, continuation, new DaoWriteAction(7, this, reactionEntity), false, true);
        // A suspended write returns the suspension marker as is. Otherwise the write's own result
        // is dropped and bh.c0_2.a is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
