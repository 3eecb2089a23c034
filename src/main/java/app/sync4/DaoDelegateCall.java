package app.sync4;

import androidx.sqlite.SQLiteConnection;

import bh.c0_2;
import rh.k_2;

public final class DaoDelegateCall implements qh.c_2 {
    public final int kind;
    public final AttachmentDaoImpl dao;
    public final MediaJobEntity job;

    public DaoDelegateCall(AttachmentDaoImpl dao, MediaJobEntity job, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.job = job;
    }

    @Override
    public final Object b(Object obj) {
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Kind 0 hands the job to insertAdapter and returns c0_2.a. Every other kind returns
        // whatever insertReturningAdapter gives back.
        switch (kind) {
            case 0:
                k_2.g(connection, "_connection");
                this.dao.insertAdapter.K(connection, this.job);
                return c0_2.a;
            default:
                k_2.g(connection, "_connection");
                return this.dao.insertReturningAdapter.D(connection, this.job);
        }
    }
}
