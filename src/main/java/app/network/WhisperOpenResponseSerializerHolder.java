/*
 * Returns the shared WhisperOpenResponseSerializer singleton from serializer() and creates nothing
 * new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class WhisperOpenResponseSerializerHolder {
    public final KSerializer serializer() {
        return WhisperOpenResponseSerializer.INSTANCE;
    }
}
