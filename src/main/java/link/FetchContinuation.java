/*
 * Suspension frame for TaggedTask.exportRows. Its public fields hold that function's local state
 * across suspension points. Resuming stores the incoming value and calls exportRows again, handing
 * over this frame so the call can pick up where it stopped.
 */
package link;

import app.dispatch3.TaggedTask;
import coroutine.ContinuationFrame;
import holders.NumberHolder;
import holders.ValueHolder;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import store.Record;

public final class FetchContinuation extends ContinuationFrame {
    public File file;
    public String fileName;
    public String filePath;
    public ArrayList items;
    public ValueHolder valueHolder;
    public Closeable closeable;
    public FileOutputStream output;
    public NumberHolder numberHolder;
    public Record record;
    public LinkedHashMap groups;
    public Map lookup;
    public HashSet seen;
    public ArrayList pending;
    public Object current;
    public String cursor;
    public Map extras;
    public String lastId;
    public boolean done;
    public long total;
    public long written;
    public long started;
    public int index;
    public int count;
    public Object result;
    /**
     * In the Kotlin coroutine convention, label records which suspension point the function last
     * reached.
     */
    public int label;
    public final TaggedTask task;

    public FetchContinuation(TaggedTask task, ContinuationFrame completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        // Keeps the value delivered on resumption so exportRows can read it when it continues.
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention of marking the frame as
        // resumed. The callee can then tell a resumption from a fresh call and clear the bit
        // before continuing at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.task.exportRows(null, null, false, null, 0L, this);
    }
}
