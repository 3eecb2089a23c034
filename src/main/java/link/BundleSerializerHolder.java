package link;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the single BundleSerializer.INSTANCE; no new serializer is created.
 */
public final class BundleSerializerHolder {
    public final KSerializer serializer() {
        return BundleSerializer.INSTANCE;
    }
}
