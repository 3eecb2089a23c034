package link;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the single PeerEntrySerializer.INSTANCE; no new serializer is created.
 */
public final class PeerSerializerHolder {
    public final KSerializer serializer() {
        return PeerEntrySerializer.INSTANCE;
    }
}
