/*
 * Hands out the shared AppealStatusRequestSerializer singleton through serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AppealStatusRequestSerializerHolder {
    public final KSerializer serializer() {
        return AppealStatusRequestSerializer.INSTANCE;
    }
}
