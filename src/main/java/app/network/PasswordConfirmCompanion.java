/*
 * Hands out the shared ReactRequestSerializer instance through serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class PasswordConfirmCompanion {

    public final KSerializer serializer() {
        return ReactRequestSerializer.INSTANCE;
    }
}
