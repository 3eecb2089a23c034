/*
 * serializer() returns the shared GroupSearchResponseSerializer singleton and creates nothing new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class GroupSearchResponseCompanion {
    public final KSerializer serializer() {
        return GroupSearchResponseSerializer.INSTANCE;
    }
}
