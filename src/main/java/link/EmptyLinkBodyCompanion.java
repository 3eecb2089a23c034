/*
 * Hands out the shared EmptyLinkBodySerializer instance as a KSerializer.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class EmptyLinkBodyCompanion {
    public final KSerializer serializer() {
        return EmptyLinkBodySerializer.INSTANCE;
    }
}
