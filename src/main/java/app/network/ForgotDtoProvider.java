/*
 * serializer() returns the shared NoticesResponseSerializer singleton and creates nothing new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ForgotDtoProvider {
    public final KSerializer serializer() {
        return NoticesResponseSerializer.INSTANCE;
    }
}
