/*
 * Holds the resume state for SyncTask.syncContacts. It keeps a record, a SyncScheduler, a cursor
 * string, a key collection with its iterator and three int counters between resumes. invokeSuspend
 * re-enters syncContacts with a null first argument and this object, and returns what that call
 * returns.
 */
package app.account;

import app.data.AccountRecord;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContactsContinuation extends ContinuationImpl {

    public AccountRecord record;
    public SyncScheduler controller;
    public String cursor;
    public Collection keys;
    public Iterator function;
    public int offset;
    public int count;
    public int step;
    public Object result;
    public final SyncTask service;
    public int suspendState;

    public SyncContactsContinuation(SyncTask syncTask, ContinuationImpl continuation) {
        super(continuation);
        this.service = syncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        Object objO = this.service.syncContacts(null, this);
        return objO;
    }
}
