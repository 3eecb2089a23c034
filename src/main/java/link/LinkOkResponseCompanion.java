/*
 * Returns the shared LinkOkResponseSerializer instance as a KSerializer.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class LinkOkResponseCompanion {
    public final KSerializer serializer() {
        return LinkOkResponseSerializer.INSTANCE;
    }
}
