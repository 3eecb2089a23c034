/*
 * Exposes the shared ContactSnap serializer singleton to callers.
 */
package app.contacts;

import kotlinx.serialization.KSerializer;

public final class ContactSnapCompanion {
    public final KSerializer serializer() {
        return ContactSnapSerializer.INSTANCE;
    }
}
