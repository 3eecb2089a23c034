/*
 * Returns the shared VerificationRequestSerializer instance to callers that ask this holder for a
 * serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class OpaqueSerializerHolder {
    public final KSerializer serializer() {
        return VerificationRequestSerializer.INSTANCE;
    }
}
