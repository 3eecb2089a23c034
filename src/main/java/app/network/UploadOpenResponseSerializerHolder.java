/*
 * Returns the shared UploadOpenResponseSerializer singleton from serializer() and creates nothing
 * new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class UploadOpenResponseSerializerHolder {
    public final KSerializer serializer() {
        return UploadOpenResponseSerializer.INSTANCE;
    }
}
