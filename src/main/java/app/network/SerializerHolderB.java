/*
 * serializer() hands back the single HydrateManifestResponseSerializer.INSTANCE each time it is
 * called.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderB {
    public final KSerializer serializer() {
        return HydrateManifestResponseSerializer.INSTANCE;
    }
}
