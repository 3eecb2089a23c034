/*
 * Returns the one shared WhisperJobSerializer instance on every call.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperJobCompanion {

    public final KSerializer serializer() {
        return WhisperJobSerializer.INSTANCE;
    }
}
