/*
 * Supplies EmojiSerializer.INSTANCE as EmojiLayer's serializer.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class EmojiLayerCompanion {
    public final KSerializer serializer() {
        return EmojiSerializer.INSTANCE;
    }
}
