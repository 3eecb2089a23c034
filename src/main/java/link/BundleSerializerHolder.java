/*
 * Returns the shared LinkScannerDtoSerializer.INSTANCE on every call instead of building a
 * serializer.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class BundleSerializerHolder {
    public final KSerializer serializer() {
        return LinkScannerDtoSerializer.INSTANCE;
    }
}
