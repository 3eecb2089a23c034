/*
 * serializer() returns the shared AppealResponseSerializer singleton and creates nothing new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ForgotDtoSerializerProvider {
    public final KSerializer serializer() {
        return AppealResponseSerializer.INSTANCE;
    }
}
