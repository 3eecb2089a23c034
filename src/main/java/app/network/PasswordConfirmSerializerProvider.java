/*
 * Returns the single shared PasswordConfirmSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class PasswordConfirmSerializerProvider {
    public final KSerializer serializer() {
        return PasswordConfirmSerializer.INSTANCE;
    }
}
