/*
 * Gives callers ESize's serializer, the shared ESizeSerializer singleton.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class ESizeCompanion {

    public final KSerializer serializer() {
        return ESizeSerializer.INSTANCE;
    }
}
