/*
 * Returns the shared AccountSession serializer instance for callers.
 */
package app.account2;

import kotlinx.serialization.KSerializer;

public final class AccountSessionCompanion {
    public final KSerializer serializer() {
        return AccountSessionSerializer.INSTANCE;
    }
}
