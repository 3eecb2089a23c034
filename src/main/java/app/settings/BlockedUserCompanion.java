/*
 * Hands out the single shared BlockedUserSerializer instance as BlockedUser's serializer.
 */
package app.settings;

import kotlinx.serialization.KSerializer;

public final class BlockedUserCompanion {
    public final KSerializer serializer() {
        return BlockedUserSerializer.INSTANCE;
    }
}
