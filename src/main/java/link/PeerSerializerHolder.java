package link;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the single LinkPlanDtoSerializer.INSTANCE; no new serializer is created.
 */
public final class PeerSerializerHolder {
    public final KSerializer serializer() {
        return LinkPlanDtoSerializer.INSTANCE;
    }
}
