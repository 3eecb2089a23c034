package link;

import kotlinx.serialization.KSerializer;

public final class PlanEntryCompanion {
    /**
     * Returns the shared PlanEntrySerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return PlanEntrySerializer.INSTANCE;
    }
}
