package app.sync4;

import mi.KSerializer;

public final class EditUndoCompanion {


    /**
     * Always returns the one shared EditUndoSerializer, so no EditUndo instance is needed to get
     * it.
     */
    public final KSerializer serializer() {
        return EditUndoSerializer.INSTANCE;
    }
}
