package app.sync4;

import kotlin.Unit;
import p9.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DaoDelegateCall implements Function1 {
    public final int kind;
    public final AttachmentDaoImpl dao;
    public final MediaJobEntity job;

    public DaoDelegateCall(AttachmentDaoImpl dao, MediaJobEntity job, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        a_2 connection = (a_2) obj;
        // Kind 0 hands the job to insertAdapter and returns c0_2.a. Every other kind returns
        // whatever insertReturningAdapter gives back.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.dao.insertAdapter.K(connection, this.job);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.insertReturningAdapter.D(connection, this.job);
        }
    }
}
