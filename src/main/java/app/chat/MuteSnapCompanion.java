/*
 * Gives MuteSnap's companion access to the shared MuteSnapSerializer instance.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class MuteSnapCompanion {

    public final KSerializer serializer() {
        return MuteSnapSerializer.INSTANCE;
    }
}
