/*
 * Returns the polymorphic Layer serializer, building it on the first call.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class LayerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Layer.getCachedSerializer().getValue();
    }
}
