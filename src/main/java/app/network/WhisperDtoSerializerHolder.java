/*
 * Supplies a serializer() accessor returning the WhisperReactRequestSerializer singleton.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class WhisperDtoSerializerHolder {
    public final KSerializer serializer() {
        return WhisperReactRequestSerializer.INSTANCE;
    }
}
