/*
 * Gives callers ERect's serializer, the shared ERectSerializer singleton.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class ERectCompanion {

    public final KSerializer serializer() {
        return ERectSerializer.INSTANCE;
    }
}
