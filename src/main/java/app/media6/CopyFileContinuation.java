/*
 * Suspension frame for Update.download. It offers slots for the source and target files, the
 * progress callback, the room, the response, the open streams and closeables, the copy buffer, and
 * the long and int counters. These let the copy survive a suspension partway through.
 */
package app.media6;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.room.ChatRoom;
import app.ui6.Response;
import app.update.Update;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class CopyFileContinuation extends ContinuationImpl {
    public File source;
    public Function2 onProgress;
    public File target;
    public ChatRoom room;
    public Closeable firstCloseable;
    public Response response;
    public Ref.IntRef intRef;
    public Ref.LongRef longRef;
    public Closeable secondCloseable;
    public InputStream input;
    public Closeable thirdCloseable;
    public FileOutputStream output;
    public byte[] buffer;
    public long size;
    public long written;
    public long mark;
    public int count;
    public int read;
    public int percent;
    public int lastPercent;
    public int attempt;
    public int step;
    public Object result;
    public int label;
    public final Update updater;

    public CopyFileContinuation(Update update, ContinuationImpl continuation) {
        super(continuation);
        this.updater = update;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed, so download continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is a placeholder, because the real values live in
        // this frame.
        return this.updater.download(null, null, 0L, null, null, 0L, null, this);
    }
}
