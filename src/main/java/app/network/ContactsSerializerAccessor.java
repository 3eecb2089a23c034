/*
 * Returns the shared HydrateCompleteResponseSerializer instance from its serializer() method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ContactsSerializerAccessor {
    public final KSerializer serializer() {
        return HydrateCompleteResponseSerializer.INSTANCE;
    }
}
