package link;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the single PlanLinkRequestSerializer.INSTANCE; no new serializer is created.
 */
public final class LinkSerializerHolder {
    public final KSerializer serializer() {
        return PlanLinkRequestSerializer.INSTANCE;
    }
}
