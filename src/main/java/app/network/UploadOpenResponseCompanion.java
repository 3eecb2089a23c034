/*
 * Returns the shared VerificationRequestDtoSerializer singleton for callers needing this
 * serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class UploadOpenResponseCompanion {
    public final KSerializer serializer() {
        return VerificationRequestDtoSerializer.INSTANCE;
    }
}
