/*
 * Hands out the single shared EditUndoSerializer as EditUndo's serializer.
 */
package app.sync4;

import kotlinx.serialization.KSerializer;

public final class EditUndoCompanion {


    public final KSerializer serializer() {
        return EditUndoSerializer.INSTANCE;
    }
}
