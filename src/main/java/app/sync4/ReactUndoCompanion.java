/*
 * Returns the one shared ReactUndoSerializer instance for ReactUndo.
 */
package app.sync4;

import kotlinx.serialization.KSerializer;

public final class ReactUndoCompanion {
   public final KSerializer serializer() {
      return ReactUndoSerializer.INSTANCE;
   }
}
