/*
 * Hands callers the single shared EventUndoSerializer instance for EventUndo.
 */
package app.sync4;

import kotlinx.serialization.KSerializer;

public final class EventUndoCompanion {

    public final KSerializer serializer() {
        return EventUndoSerializer.INSTANCE;
    }
}
