/*
 * Returns FilterId's lazily built serializer, creating it on the first call.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class FilterIdCompanion {
    public final KSerializer serializer() {
        return (KSerializer) FilterId.getCachedSerializerDelegate().getValue();
    }
}
