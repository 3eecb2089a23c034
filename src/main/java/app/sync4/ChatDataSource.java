package app.sync4;

import app.chat.LoadContinuation;
import app.chat.UpdateContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * observeRows is the only member without a continuation; it returns a stream rather than one
 * result.
 */
public abstract class ChatDataSource {
    public abstract Object applyReport(final String id, final ContinuationImpl continuation);

    public abstract Object deleteRows(final String id, final LoadContinuation continuation);

    public abstract Object insertRows(final String id, final UpdateContinuation continuation);

    public abstract fi.i observeRows(final String id);

    public abstract Object updateRows(final ChatRow row, final ContinuationImpl continuation);
}
