/*
 * Returns the shared StickerCreateRequestSerializer instance whenever this holder is asked for a
 * serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ResetRequestCompanion {
    public final KSerializer serializer() {
        return StickerCreateRequestSerializer.INSTANCE;
    }
}
