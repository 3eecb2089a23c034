/*
 * Abstract contract with one observer and four suspending operations: observeRows returns a Flow
 * for an id, while applyReport, deleteRows, insertRows and updateRows take a Continuation and
 * return an Object.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class ChatDataSource {
    public abstract Object applyReport(final ReactionEntity reaction, final Continuation continuation);

    public abstract Object deleteRows(final String id, final Continuation continuation);

    public abstract Object insertRows(final String id, final Continuation continuation);

    public abstract Flow observeRows(final String id);

    public abstract Object updateRows(final String id, final Continuation continuation);
}
