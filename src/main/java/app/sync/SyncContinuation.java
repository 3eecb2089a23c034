/*
 * Holds the locals of HydrateRepository.syncGroups across suspensions, so the method can continue
 * where it stopped. These include key, id, name, token and cursor strings, the value source, the
 * working and batch lists, a HashSet, a results list, a destination collection, the current
 * element and value, and loop counters. On resume it marks the label and re-enters syncGroups with
 * null and itself.
 */
package app.sync;

import app.sync2.ValueSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public String key;
    public ValueSource source;
    public String id;
    public String name;
    public String token;
    public String cursor;
    public List items;
    public HashSet seen;
    public ArrayList results;
    public Object current;
    public Collection destination;
    public Object element;
    public Object value;
    public List batch;
    public int index;
    public int count;
    public int offset;
    public int flags;
    public Object result;
    public int label;
    public final HydrateRepository service;

    public SyncContinuation(HydrateRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.syncGroups(null, this);
    }
}
