/*
 * Supplies the single shared ChallengeBodySerializer instance to callers asking for a serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ChallengeBodyCompanion {

    public final KSerializer serializer() {
        return ChallengeBodySerializer.INSTANCE;
    }
}
